/*
 * Any button press on the dialog sets the host's confirm state to true, whichever button it was.
 */
package unnamed;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public ConfirmDialogHost host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) { host.confirmState.setValue(true); }
}
