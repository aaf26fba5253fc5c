/*
 * Forwards a dialog cancel to the owning host's stored callback. The field is cleared before the
 * callback runs, so a repeated or re-entrant cancel finds nothing to run.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public CancelableDialogHost owner;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CancelableDialogHost dialogHost = this.owner;
        Runnable runnable = dialogHost.cancelCallback;
        // The pending callback runs at most once.
        if (runnable != null) {
            dialogHost.cancelCallback = null;
            runnable.run();
        }
    }
}
