/*
 * Click listener for a dialog held by a ClientState: on any click it clears the owner's
 * pendingDialog, dismisses the dialog and then runs onConfirm.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final byte mode;
    public ClientState owner;
    public Runnable onConfirm;

    public DialogClickHandler(byte b) {
        this.mode = b;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A nonzero mode tolerates a null onConfirm, while mode zero calls it unconditionally, so
        // onConfirm must be set before such a click.
        if (this.mode != 0) {
            this.owner.pendingDialog = null;
            dialogInterface.dismiss();
            Runnable runnable = this.onConfirm;
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;
        }
        this.owner.pendingDialog = null;
        dialogInterface.dismiss();
        this.onConfirm.run();
    }
}
