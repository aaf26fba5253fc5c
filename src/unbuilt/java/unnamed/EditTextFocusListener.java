/*
 * On focus gain calls i(true) on the radio button and shows the text field's cursor; on focus loss
 * hides the cursor and passes the field to ToolbarSizing.
 */
package unnamed;

import android.view.View;

import org.chromium.components.browser_ui.widget.RadioButtonWithEditText;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
  public RadioButtonWithEditText editText;

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    RadioButtonWithEditText text = editText;
    if (hasFocus) {
      text.i(true);
      text.e0.setCursorVisible(true);
    } else {
      text.e0.setCursorVisible(false);
      ToolbarSizing.instance.onFocusLost(text.e0);
    }
  }
}
