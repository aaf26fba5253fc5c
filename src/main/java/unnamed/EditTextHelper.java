/*
 * Reports whether an EditText accepts input, treating an input type of TYPE_NULL as accepting
 * none.
 */
package unnamed;

import android.text.InputType;
import android.widget.EditText;

public abstract class EditTextHelper {
  public static boolean hasInputType(EditText editText) {
    return editText.getInputType() != InputType.TYPE_NULL;
  }
}
