/*
 * Runs the caller-assigned onShowAction when the dialog shows; assign it before showing.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public Runnable onShowAction;

    @Override
    public final void onShow(DialogInterface dialog) {
        this.onShowAction.run();
    }
}
