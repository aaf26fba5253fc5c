/*
 * Delivers each LoadCallback to observerDelegate. Before delivery, getClass() on
 * publisher.listener.upstream throws NullPointerException if any link in that chain is null.
 */
package unnamed;

public final class ObserverBridge implements ValueListener {
    public DelegatingPublisher observerHolder;
    public EventHandler2 observerDelegate;

    @Override
    public final void onValue(LoadCallback task) {
        DelegatingPublisher publisher = this.observerHolder;
        EventHandler2 handler2 = this.observerDelegate;
        publisher.listener.upstream.getClass();
        handler2.handle(task);
    }
}
