/*
 * Creates a dispatch observer for each subscription, with its own disposable set and error holder
 * and its counter set to 1, then subscribes it to source.
 */
package unnamed;

public final class AsyncDispatchObservable extends CompletionSource {
    public ObserverSource source;

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        AsyncDispatchObserver dispatchObserver = new AsyncDispatchObserver();
        dispatchObserver.downstream = observer;
        dispatchObserver.disposables = new DisposableSet();
        dispatchObserver.errors = new ThrowableHolder();
        dispatchObserver.lazySet(1);
        source.subscribe(dispatchObserver);
    }
}
