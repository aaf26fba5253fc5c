/*
 * Groups an edit text, a font size, an index and PDF form widget info into one mutable record with
 * no behaviour.
 */
package unnamed;

import android.widget.EditText;

import androidx.pdf.models.FormWidgetInfo;

public final class FormFieldState {
  public EditText editText;
  public float fontSize;
  public int index;
  public FormWidgetInfo widgetInfo;
}
