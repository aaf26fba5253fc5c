package unnamed;

import android.widget.EditText;

public abstract class EditTextHelper {
  public static boolean hasInputType(EditText editText) {
    return editText.getInputType() != 0;
  }
}
