/*
 * On each global layout, re-shows every menu of a cascading popup, or dismisses the popup when its
 * anchor view is null or not shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class PopupLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public CascadingPopup popup;

    @Override
    public void onGlobalLayout() {
        CascadingPopup popup = this.popup;
        ArrayList records = popup.showingMenus;

        // Nothing happens when the popup is not showing, has no menus, or its first menu's session
        // is modal.
        if (!popup.isShowing()) return;
        if (records.size() <= 0) return;

        SessionRecord first = (SessionRecord) records.get(0);
        if (first.session.modal) return;

        View view = popup.anchorView;
        if (view == null || !view.isShown()) {
            popup.dismiss();
            return;
        }

        // Every record is shown again, not only the first, so the whole cascade is repositioned
        // after the layout.
        int size = records.size();
        int i = 0;
        while (i < size) {
            SessionRecord record = (SessionRecord) records.get(i);
            i++;
            record.session.show();
        }
    }
}
