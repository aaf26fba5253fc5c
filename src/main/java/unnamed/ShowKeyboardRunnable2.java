package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable2 implements Runnable {
    public EditText editText;

    @Override
    public final void run() {
        EditText editText2 = this.editText;
        editText2.getContext().getSystemService(InputMethodManager.class).showSoftInput(editText2, 1);
    }
}
