/*
 * Dismisses a held popup window when the device configuration changes to landscape. The owner must
 * assign popupWindow, and a null window is skipped.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.widget.PopupWindow;

public final class PopupDismissOnRotate implements ComponentCallbacks {
    public PopupWindow popupWindow;

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        // Portrait and other orientations leave the popup showing.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            PopupWindow popupWindow = this.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }
}
