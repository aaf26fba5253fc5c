package unnamed;

import android.widget.PopupWindow;

/** Runs a Runnable when the popup window is dismissed. */
public final class DismissRunner implements PopupWindow.OnDismissListener {
    public Runnable mDismissAction;

    /**
     * Runs the action on every dismiss, so mDismissAction must be set before then.
     */
    @Override
    public final void onDismiss() {
        this.mDismissAction.run();
    }
}
