package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.widget.PopupWindow;

public final class PopupDismissOnRotate implements ComponentCallbacks {
    public PopupWindow popupWindow;

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        if (configuration.orientation == 2) {
            PopupWindow popupWindow2 = this.popupWindow;
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
            }
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }
}
