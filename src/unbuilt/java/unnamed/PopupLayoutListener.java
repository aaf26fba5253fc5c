/*
 * On every global layout, re-shows the dropdown of a showing popup, or dismisses the popup once
 * its anchor is null or not shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public PopupHost popup;

    @Override
    public final void onGlobalLayout() {
        PopupHost popupWindow = this.popup;
        ListPopupWindow listPopupWindow = popupWindow.dropdown;
        // Nothing happens if the popup is not showing or its dropdown is input focusable.
        if (popupWindow.isShowing() && !listPopupWindow.inputFocusable) {
            View anchorView = popupWindow.anchorView;
            if (anchorView != null && anchorView.isShown()) {
                listPopupWindow.show();
                return;
            }
            popupWindow.dismiss();
        }
    }
}
