/*
 * Shows one non-cancelable error dialog for an error code. A call with a different code cancels
 * the current dialog and builds a new one, while the same code reuses the existing dialog. The
 * event is logged only when the dialog is actually shown.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class GmsRecoveryDialogController extends IndexObserver {

    public Activity activity;
    public AlertDialog dialog;
    public int errorCode;

    @Override
    public final void onIndexSelected(int errorCode) {
        // For example, a dialog built for code 2 is canceled when code 7 arrives; a second call
        // with 2 keeps it.
        if (this.errorCode != errorCode) {
            Dialog previousDialog = this.dialog;
            if (previousDialog != null) {
                previousDialog.cancel();
                this.dialog = null;
            }
        }

        AlertDialog dialogView = this.dialog;

        if(dialogView == null) {
            dialogView = ParentAuthPrefs.INSTANCE.createErrorDialog(activity, errorCode, -1, null);
            this.dialog = dialogView;
            this.errorCode = errorCode;

            // One listener object handles both dismissal and cancellation.
            DialogDismissListener dialogCleanup = new DialogDismissListener();
            dialogView.setOnDismissListener(dialogCleanup);
            dialogView.setOnCancelListener(dialogCleanup);
        }

        // A dialog that is already visible is neither shown again nor logged again.
        if (!dialogView.isShowing()) {
            dialogView.setCancelable(false);
            dialogView.show();

            EventLogger.logEvent("Signin_Android_GmsUserRecoverableDialogShown");
        }
    }
}
