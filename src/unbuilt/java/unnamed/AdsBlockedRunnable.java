/*
 * Runnable that, when run, calls m on the dialog's W field with 0, the dialog's X field and false.
 */
package unnamed;

import org.chromium.components.subresource_filter.AdsBlockedDialog;

public final class AdsBlockedRunnable implements Runnable {
    public AdsBlockedDialog dialog;

    @Override
    public final void run() {
        AdsBlockedDialog dialog = this.dialog;
        dialog.W.m(0, dialog.X, false);
    }
}
