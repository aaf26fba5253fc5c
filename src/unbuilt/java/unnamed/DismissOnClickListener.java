/*
 * Dialog button listener that records the download's last step on the held controller, whichever
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public PasswordExportController dialog;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.recordDownloadLastStep();
    }
}
