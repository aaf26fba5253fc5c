/*
 * Popup window dismiss listener that passes each dismissal to its dismiss action, which must be
 * set beforehand.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener3 implements PopupWindow.OnDismissListener {
    public DismissAction popupDismisser;

    @Override
    public final void onDismiss() {
        popupDismisser.dismiss();
    }
}
