/*
 * Chooses the anchor view by a boolean mode. When the mode is true it returns what the
 * controller's window gives from D(), and when false it returns the controller's f0.
 */
package unnamed;

import android.view.View;

import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.ui.base.WindowAndroid;

public final class SelectionPopupAnchor {
    public SelectionPopupControllerImpl popupController;

    // The controller's own setting wins over the static default when it is set.
    public final View getAnchorView() {
        final SelectionPopupControllerImpl controller = popupController;
        boolean resultMode = SelectionPopupControllerImpl.M0;
        Boolean queried = controller.L0;
        if (queried != null) resultMode = queried.booleanValue();
        View anchor = null;
        if (resultMode) {
            final WindowAndroid window = controller.X;
            // With no window the result is null even in this mode; f0 is not used as a fallback.
            if (window == null) return null;
            anchor = window.D();
        } else {
            anchor = controller.f0;
        }
        return anchor;
    }
}
