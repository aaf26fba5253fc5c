/*
 * Dismisses the archived-tabs search controller with argument 3 when the window loses focus while
 * the controller is visible. Gaining focus only reads the controller reference.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class WindowFocusListener2 implements ViewTreeObserver.OnWindowFocusChangeListener {
    public ArchivedTabsSearchController host;

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        ArchivedTabsSearchController controller = this.host;
        if (!hasWindowFocus) {
            if (controller.isVisible()) {
                controller.dismiss(3);
            }
        } else {
            controller.getClass();
        }
    }
}
