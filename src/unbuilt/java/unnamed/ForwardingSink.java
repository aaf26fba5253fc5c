/*
 * Handles dispatch by wrapping the downstream callback and the stored sink in one
 * DelayedErrorObserver and passing that wrapper to the delegate handler, so the delegate sees the
 * wrapper and never the original callback.
 */
package unnamed;

public final class ForwardingSink extends EventHandler2 {
    public EventHandler2 delegate;
    public ResourceSource2 sink;

    @Override
    public final void dispatch(LoadCallback downstream) {
        EventHandler2 eventHandler = delegate;
        ResourceSource2 upstream = sink;
        DelayedErrorObserver intercepted =
                new DelayedErrorObserver();
        intercepted.downstream = downstream;
        intercepted.source = upstream;
        eventHandler.handle(intercepted);
    }
}
