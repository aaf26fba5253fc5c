/*
 * Asks the dialog's field V for focus and, only if that request succeeds, shows the soft keyboard
 * for it.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import org.chromium.chrome.browser.download.home.rename.RenameDialogCustomView;

public final class RenameDialogFocusRunnable implements Runnable {
    public RenameDialogCustomView view;

    @Override // java.lang.Runnable
    public final void run() {
        RenameDialogCustomView renameDialogCustomView = this.view;
        boolean assertionsOff = RenameDialogCustomView.$assertionsOff;
        // The flag value 2 is InputMethodManager.SHOW_FORCED, and "input_method" is the input
        // method system service name.
        if (renameDialogCustomView.V.requestFocus()) {
            ((InputMethodManager) renameDialogCustomView.V.getContext().getSystemService("input_method")).showSoftInput(renameDialogCustomView.V, 2);
        }
    }
}
