/*
 * Hides the queued popup by setting its visible flag to false and clearing its listeners, then
 * dismisses the presenter's popup window if it has one.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupCloser {
    public ShareViewHolder presenter;

    public QueuedPopupController state;

    public final void reset() {
        QueuedPopupController state = this.state;

        state.model.set(PopupStateKeys.VISIBLE, false);
        state.listeners.clear();
        PopupWindow popupWindow = presenter.controller.window;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
