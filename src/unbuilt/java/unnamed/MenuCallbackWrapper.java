/*
 * Bridges menu events to the owner's callback. Item selections go to the callback's delegate with
 * 0 as the first argument. State changes close the panel when the menu is showing, and otherwise
 * try to open it.
 */
package unnamed;

public final class MenuCallbackWrapper implements MenuEventListener, ActionHandler2 {
    public MenuOwner owner;

    @Override // MenuEventListener
    public boolean onMenuItemSelected(EventInfo eventInfo) {
        return this.owner.callback.delegate.onMenuItemSelected(0, eventInfo);
    }

    @Override // ActionHandler2
    public void onStateChanged(PopupAnchor popupAnchor) {
        MenuOwner menuOwner = this.owner;
        // A showing menu means the change is treated as a close; otherwise the menu is opened only
        // if onPreparePanel returns true.
        if (menuOwner.panelHost.component.isMenuShowing()) {
            menuOwner.callback.onPanelClosed(108, popupAnchor);
        } else if (menuOwner.callback.onPreparePanel(0, null, popupAnchor)) {
            menuOwner.callback.onMenuOpened(108, popupAnchor);
        }
    }

    @Override // ActionHandler2
    public boolean shouldIntercept(PopupAnchor popupAnchor, EventInfo eventInfo) {
        // Never intercepts, so the event always proceeds.
        return false;
    }
}
