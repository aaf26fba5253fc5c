package unnamed;

import android.content.DialogInterface;

/** A {@link DialogInterface.OnCancelListener} listener that invokes a callback when onCancel is being called. */
public final class CancelRunnableListener implements DialogInterface.OnCancelListener {
    public Runnable onCancelAction;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // onCancelAction must be set before the dialog can be cancelled, or this throws
        // NullPointerException.
        onCancelAction.run();
    }
}
