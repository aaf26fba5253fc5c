/*
 * Exposes a StateMachine through the ItemObserver interface: the size estimate reads the
 * delegate's size field, and registering and unregistering observers go straight to the delegate.
 */
package unnamed;

public final class ForwardingSink2 implements ItemObserver {

    public StateMachine delegate;

    @Override
    public final int estimateSize() {
        return this.delegate.size;
    }

    @Override
    public final void register(Observer observer) {
        this.delegate.addObserver(observer);
    }

    @Override
    public final void unregister(Observer observer) {
        this.delegate.removeObserver(observer);
    }
}
