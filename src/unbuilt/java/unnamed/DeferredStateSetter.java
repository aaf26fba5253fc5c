/*
 * Sets the shared StateDispatcher to state 2, or stores 2 as pendingState while it is dispatching.
 */
package unnamed;

public final class DeferredStateSetter implements Runnable {
    @Override
    public final void run() {
        StateDispatcher dispatcher = StateDispatcher.instance;
        if (dispatcher.dispatching) {
            dispatcher.pendingState = 2;
            return;
        }
        dispatcher.setState(2);
    }
}
