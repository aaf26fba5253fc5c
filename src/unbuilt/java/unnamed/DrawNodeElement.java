/*
 * Modifier node that caches a draw result. The first draw builds it through Two2.observe, and
 * later draws reuse it until invalidateCache clears it. Refresh, detach, reset, content changes
 * and layout changes all invalidate the cache; placement does not.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawNodeElement extends ModifierNode implements ReadyCallback, ClockProvider, DrawModifier {
    public ProviderAdapter2 drawState;
    public boolean drawn;
    public Function1 callback;

    @Override
    public final void onRefresh() {
        invalidateCache();
    }

    @Override
    public final void onPlaced() {}

    @Override
    public final void onDetach() {
        invalidateCache();
    }

    /** Drops the cached draw result so it is rebuilt on the next draw. */
    public final void invalidateCache() {
        // Clearing both the flag and the source makes the next draw run the observed builder
        // again.
        drawn = false;
        drawState.source = null;
        DrawInvalidator.invalidate(this);
    }

    @Override
    public final void onReset() {
        invalidateCache();
    }

    @Override
    public final Density getClock() {
        return NodeOwnerLookup.requireOwner(this).density;
    }

    @Override
    public final void onContentChanged() {
        invalidateCache();
    }

    @Override
    public final long getTimeMillis() {
        // Returns the coordinator's measured size from requireCoordinator(this, 4), packed into a
        // long by SizeConverter.
        return SizeConverter.toLong(NodeOwnerLookup.requireCoordinator(this, 4).measuredSize);
    }

    @Override
    public final void draw(DrawScopeDelegate drawScope) {
        ProviderAdapter2 providerAdapter = this.drawState;

        if (!drawn) {
            // Source is cleared first so that the check below passes only if this observe run set
            // it.
            providerAdapter.source = null;

            AddSourceTask task = new AddSourceTask();
            task.node = this;
            task.state = providerAdapter;
            Two2.observe(this, task);

            // The observed task must set source; otherwise an illegal state is raised with the
            // onDraw message.
            if (providerAdapter.source == null) {
                Checks2.throwIllegalStateValue("DrawResult not defined, did you forget to call onDraw?");
                throw null;
            }
            drawn = true;
        }

        // Both cached and freshly built results are drawn through the stored drawer.
        providerAdapter.source.drawer.draw(drawScope);
    }

    @Override
    public final void onLayoutChanged() {
        invalidateCache();
    }
}
