/*
 * Runnable that dismisses the autofill progress dialog held in its dialog field.
 */
package unnamed;

import org.chromium.chrome.browser.ui.autofill.AutofillProgressDialogBridge;

public final class ProgressDialogDismisser implements Runnable {
    public AutofillProgressDialogBridge dialog;

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
