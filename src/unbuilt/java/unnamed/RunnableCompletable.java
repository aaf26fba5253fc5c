/*
 * Completable that runs action once per subscription and signals either completion or the thrown
 * error to the subscriber.
 */
package unnamed;

public final class RunnableCompletable extends EventHandler2 {
    public Callback6 action;

    public RunnableCompletable() {
    }

    @Override
    public final void subscribeActual(LoadCallback loadCallback) {
        // The disposable is handed over before the action runs, so a subscriber that disposes
        // meanwhile gets neither onError nor onComplete.
        ResourceDisposable booleanDisposable = new ResourceDisposable(DefaultScheduler.emptyAction);
        loadCallback.onSubscribe(booleanDisposable);
        try {
            Callback6 callback6 = this.action;
            callback6.run();
        } catch (Throwable e) {
            // The error is reported even when the subscriber has already disposed.
            ErrorReporter3.report(e);
            if (!booleanDisposable.isDisposed()) {
                loadCallback.onError(e);
            }
            return;
        }
        if (!booleanDisposable.isDisposed()) {
            loadCallback.onComplete();
        }
    }
}
