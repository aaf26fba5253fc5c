/*
 * Holds toolbar-related state, and its two entry points, onRefresh and scheduleRefresh, do the
 * same thing: each builds a ComputeState that points back at this object and hands it to
 * RefreshScheduler.post. A fresh ComputeState is created on every call, so repeated calls each
 * post their own.
 */
package unnamed;

public final class ToolbarFragment extends ScopeHolder implements ComposeNodeRef, ReadyCallback {
    public boolean isAnimating;
    public boolean isDetached;
    public boolean isEnabled;
    public boolean isPinned;
    public boolean isVisible;
    public float alpha;
    public PanelState panelState;
    public RippleConfiguration drawer;
    public ScrollState scrollState;
    public ShapeSet menuHelper;
    public TrackerState trackerState;
    public Supplier2 callback;
    public ColorValueProvider observer;
    public FlowEmitter toolbarController;
    public PlaceholderSubclass animator;

    @Override // unnamed.ReadyCallback
    public final void onRefresh() {
        ComputeState computeState = new ComputeState((byte) 0);
        computeState.state = this;
        RefreshScheduler.post(this, computeState);
    }

    @Override // unnamed.ComposeNodeRef
    public final void scheduleRefresh() {
        ComputeState computeState = new ComputeState((byte) 0);
        computeState.state = this;
        RefreshScheduler.post(this, computeState);
    }
}
