/*
 * On dialog cancel, runs the owner's cancelCallback; both owner and that callback must be non-null
 * by then.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public DialogCancelHost owner;

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogCancelHost activity = owner;
        activity.cancelCallback.run();
    }
}
