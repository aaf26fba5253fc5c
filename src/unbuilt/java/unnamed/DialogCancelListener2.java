/*
 * Cancel listener that forwards to its owner's onCancel. It passes the owner's own dialog, not the
 * interface it received, and does nothing when that dialog is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public ShareKitDialog owner;


    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ShareKitDialog dialog = this.owner;
        Dialog dialog2 = dialog.dialog;
        if (dialog2 != null) {
            dialog.onCancel(dialog2);
        }
    }
}
