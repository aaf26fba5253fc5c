package unnamed;

// Forwarder for menu callbacks that delegates into an owner and its optional callback.
public final class MenuCallbackForwarder implements MenuCallback {
    public PopupOwner2 owner;

    @Override
    public final void onSelectionChanged(PopupAnchor anchor, boolean selected) {
        if (anchor instanceof PopupRequest) {
            PopupRequest request = (PopupRequest) anchor;
            request.parent.getRoot().close(false);
        }
        MenuCallback listener = this.owner.callback;
        if (listener != null) {
            listener.onSelectionChanged(anchor, selected);
        }
    }

    @Override
    public final boolean canSelectItem(PopupAnchor anchor) {
        // Check if anchor is not the owner's anchor, then query the callback
        PopupOwner2 outer = this.owner;
        PopupAnchor w = outer.anchor;
        if (anchor != w) {
            PopupItem item = ((PopupRequest) anchor).item;
            MenuCallback listener = outer.callback;
            if (listener != null) {
                return listener.canSelectItem(anchor);
            }
        }
        return false;
    }
}
