/*
 * Stores the clicked item index in the host's v1, resets u1 to -1, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class SelectionDialogClickListener implements DialogInterface.OnClickListener {
    public idf dialogHost;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        idf host = dialogHost;
        host.v1 = which;
        host.u1 = -1;
        dialogInterface.dismiss();
    }
}
