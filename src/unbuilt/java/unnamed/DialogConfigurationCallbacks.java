/*
 * Component callbacks that refresh the owner's popup on a configuration change. This happens only
 * when a popup exists and its window is showing; low-memory events are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class DialogConfigurationCallbacks implements ComponentCallbacks {
    public PopupController owner;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        BubblePopup autofillPopupBase = this.owner.popup;
        if (autofillPopupBase == null) return;
        if (autofillPopupBase.popupWindow.isShowing()) {
            autofillPopupBase.refresh();
        }
    }

    @Override
    public final void onLowMemory() {
    }
}
