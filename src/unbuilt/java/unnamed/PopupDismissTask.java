/*
 * Dismisses the coordinator's active bubble, if there is one, and clears it, then notifies the
 * listener. The listener must implement DismissCallback; otherwise the cast throws
 * ClassCastException.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissTask implements Runnable {
    public TabGridDialogCoordinator popup;
    public PopupWindow.OnDismissListener dismissListener;

    @Override
    public final void run() {
        TabGridDialogCoordinator controller = popup;
        PopupWindow.OnDismissListener listener = dismissListener;
        BubblePopup bubble = controller.activeBubble;
        if (bubble != null) {
            bubble.dismiss();
            controller.activeBubble = null;
        }
        ((DismissCallback) listener).onDismiss();
    }
}
