/*
 * A Runnable that asks the system InputMethodManager to show the soft keyboard implicitly for the
 * EditText held in its field.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable2 implements Runnable {
    /**
     * This must be set before run is called, because run reads its context and passes it to the
     * input method manager.
     */
    public EditText editText;

    @Override
    public final void run() {
        EditText editText = this.editText;
        editText.getContext().getSystemService(InputMethodManager.class).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
