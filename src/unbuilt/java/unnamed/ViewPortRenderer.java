/*
 * Reports a stored count to two observer lists. Binding a ScrollListener3 adds it and calls
 * onCountChanged with the count at once. Binding a FrameUpdateListener adds it and calls onUpdate
 * with the count and hasItems twice. Detach and unregister remove from the matching list, and
 * destroy removes renderTarget from primaryRenderer when one is set.
 */
package unnamed;

public final class ViewPortRenderer implements ThemeColorProvider {
    public ObserverList2 unbindingTarget;
    public CredentialRequestListener renderTarget;
    public ObserverList2 bindingTarget;
    public InsetObserver primaryRenderer;
    public int count;
    public float scale;

    @Override
    public final boolean isPlaceholder() { return false; }

    @Override
    public final int getScaledSize() { return (int) Math.ceil(this.count * this.scale); }
 
    @Override
    public final void detachRenderer(ScrollListener3 tx) { this.unbindingTarget.removeObserver(tx); }
 
    @Override
    public final void destroy() {
        InsetObserver rc = this.primaryRenderer;
        if (rc != null) {
            rc.removeChildObserver(this.renderTarget);
        }
    }

    @Override
    public final int getSize() { return this.count; }

    @Override
    public final boolean hasItems() { return this.count > 0; }
 
    @Override
    public final void unregisterObserver(FrameUpdateListener wx) { this.bindingTarget.removeObserver(wx); }

    @Override public final boolean hasContent() { return this.hasItems(); }

    @Override
    public final int getCount() { return this.count; }

    @Override
    public final void bindTo(ScrollListener3 tx) {
        this.unbindingTarget.addObserver(tx);
        // The immediate call gives a new observer the current count without waiting for a change.
        tx.onCountChanged(this.count);
    }

    @Override
    public final void bindList(FrameUpdateListener wx) {
        this.bindingTarget.addObserver(wx);
        wx.onUpdate(this.count, this.hasItems(), this.hasItems());
    }
}
