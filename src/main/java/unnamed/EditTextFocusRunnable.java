/*
 * When run, makes the stored EditText focusable for both key and touch input.
 */
package unnamed;

import android.widget.EditText;

public final class EditTextFocusRunnable implements Runnable {
    public EditText editText;

    @Override
    public final void run() {
        EditText editText = this.editText;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }
}
