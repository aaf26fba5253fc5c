package unnamed;

// Unregisters itself on the first notification and clears the owner's reference to it.
public final class SessionListenerDetacher implements AnimationCallbacks {
    public TabModelOwner owner;

    @Override
    public final void onLayoutChanged(int layoutId) {
        TabModelOwner owner = this.owner;
        // Removal and clearing happen on the first layout change, whatever the layoutId.
        owner.getObserverList().removeObserver(this);
        owner.pendingListener = null;
    }
}
