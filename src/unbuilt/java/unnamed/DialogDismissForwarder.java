/*
 * Passes dismiss events to owner.onDismiss with owner's own dialog, not the event's, doing nothing
 * while that dialog is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissForwarder implements DialogInterface.OnDismissListener {
  public BaseDialogFragment owner;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    Dialog dialog2 = owner.dialog;
    if (dialog2 != null) {
      owner.onDismiss(dialog2);
    }
  }
}
