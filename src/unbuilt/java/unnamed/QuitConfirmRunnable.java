/*
 * Acts on the quit confirmation dialog's outcome: a non-zero confirmed value dismisses the dialog,
 * records result 0 and terminates the app, while zero clears the dialog reference and records
 * result 2.
 */
package unnamed;

import org.chromium.chrome.browser.lifetime.ApplicationLifetime;

public final class QuitConfirmRunnable implements Runnable {
    public QuitDialogController quitDialog;
    public final byte confirmed;

    public QuitConfirmRunnable(byte confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public final void run() {
        QuitDialogController quitDialogController = this.quitDialog;
        if (this.confirmed != 0) {
            quitDialogController.showing = false;
            quitDialogController.dismiss(true);
            // Both outcomes are recorded in the same histogram, which has 3 buckets.
            HistogramRecorder.recordEnumerated(0, 3, "Android.ConfirmQuit.Result");
            ApplicationLifetime.terminate(false);
            return;
        }
        quitDialogController.dialog = null;
        HistogramRecorder.recordEnumerated(2, 3, "Android.ConfirmQuit.Result");
    }
}
