/*
 * Popup dismiss listener that runs the stored action; action must be set before the popup is
 * dismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissRunnableListener implements PopupWindow.OnDismissListener {
    public IndexedRunnable2 action;

    @Override
    public final void onDismiss() {
        action.run();
    }
}
