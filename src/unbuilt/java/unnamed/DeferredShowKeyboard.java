/*
 * Runnable that shows the soft keyboard for a stored view, but only when the controller says it
 * can. The receiver is passed along so the input method can report the result.
 */
package unnamed;

import android.os.ResultReceiver;
import android.os.StrictMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DeferredShowKeyboard implements Runnable {
    public KeyboardController controller;
    public ResultReceiver receiver;
    public View view;

    @Override
    public final void run() {
        KeyboardController keyboardController = this.controller;
        View view = this.view;
        ResultReceiver resultReceiver = this.receiver;
        if (keyboardController.canShow(view)) {
            // Disk writes are allowed under StrictMode only for this call, and the previous policy
            // is restored in finally even if showing throws.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
            try {
                InputMethodManager inputMethodManager = keyboardController.getInputMethodManager();
                // Without an InputMethodManager the keyboard is simply not requested.
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(view, 0, resultReceiver);
                }
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
    }
}
