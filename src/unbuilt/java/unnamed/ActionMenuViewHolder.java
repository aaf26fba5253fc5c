/*
 * Popup drag support for an action menu item view. startPopupDrag asks the item's menu view to
 * invoke the item, then succeeds only if getPopup finds a popup that is active. getPopup follows
 * the item's forwarder to its owner's popup helper and returns null if any link is missing.
 */
package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

public final class ActionMenuViewHolder extends PopupDragTouchListener {
    public final ActionMenuItemView itemView;

    public ActionMenuViewHolder(ActionMenuItemView ourView) {
        super(ourView);
        itemView = ourView;
    }

    @Override
    public final boolean startPopupDrag() {
        ActionMenuItemView ourView = itemView;
        ActionMenuView actionMenuView = ourView.g0;
        // Returns false straight away when there is no menu view or the invoke fails, so the popup
        // is checked only after a successful invoke.
        if (actionMenuView != null && actionMenuView.m0.invokeItem(ourView.d0, null, 0)) {
            DragPopup popup = getPopup();
            if (popup != null && popup.isActive()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final DragPopup getPopup() {
        MenuCallbackForwarder forwarder = itemView.i0;
        BasePopupInstance popupInstance = null;
        if (forwarder != null) {
            BasePopup popupHelper = forwarder.owner.popupHelper;
            if (popupHelper != null) {
                popupInstance = popupHelper.getInstance();
            }
        }
        return popupInstance;
    }
}
