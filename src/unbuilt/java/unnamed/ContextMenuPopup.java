/*
 * Wraps BasePopup for a PopupOwner2 in one of two modes fixed by the constructor used: 1 from a
 * PopupAnchor, 0 from a PopupRequest. Both modes share the owner's popupCallback, and dismiss
 * reads the mode to know which owner field to clear.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ContextMenuPopup extends BasePopup {
    public final PopupOwner2 owner;
    public final byte mode;

    public ContextMenuPopup(PopupOwner2 owner, Context context, PopupAnchor anchor, View parent) {
        super(context, anchor, parent, true, 2131034147, 0);
        this.owner = owner;
        mode = 1;
        gravity = 8388613;
        // The cast throws ClassCastException unless owner.popupCallback is a
        // MenuCallbackForwarder; the callback reaches popup only when the superclass created one.
        MenuCallbackForwarder callback = (MenuCallbackForwarder) (presenterCallback = owner.popupCallback);
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    public ContextMenuPopup(PopupOwner2 owner, Context context, PopupRequest launcher, View parent) {
        super(context, launcher, parent, false, 2131034147, 0);
        this.owner = owner;
        mode = 0;

        // With the item's 0x20 bit clear, the popup anchors to overflowButton, or to menuView when
        // that is null; with it set, anchorView stays as the superclass left it.
        boolean isBottom = (launcher.item.flags & 0x20) == 32;
        if (!isBottom) {
            View anchor = owner.overflowButton;
            if (anchor == null) {
                anchor = (View) owner.menuView;
            }
            anchorView = anchor;
        }

        MenuCallbackForwarder callback = (MenuCallbackForwarder) (presenterCallback = owner.popupCallback);
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void dismiss() {
        byte currentMode = mode;
        PopupOwner2 popupOwner = owner;
        // Any nonzero mode also closes the owner's menu with true before clearing overflowPopup;
        // mode 0 only clears submenuPopup.
        if (currentMode != 0) {
            PopupAnchor anchor = popupOwner.menu;
            if (anchor != null) {
                anchor.close(true);
            }
            popupOwner.overflowPopup = null;
            super.dismiss();
        } else {
            popupOwner.submenuPopup = null;
            super.dismiss();
        }
    }
}
