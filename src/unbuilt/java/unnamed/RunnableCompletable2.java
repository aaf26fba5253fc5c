/*
 * Completes a subscriber once its Runnable finishes, or signals an error if the Runnable throws.
 */
package unnamed;

public final class RunnableCompletable2 extends EventHandler2 {
    public Runnable action;

    @Override
    public final void subscribeInternal(LoadCallback callback) {
        // The callback gets the disposable before the action runs, so disposing it during the run
        // suppresses both the error and the completion. checkFatal sees every throwable first.
        LocalCancelConsumer sd = new LocalCancelConsumer(EmptyActions.NO_OP);
        callback.subscribed(sd);
        try {
            this.action.run();
        } catch (Throwable ex) {
            ErrorReporter3.checkFatal(ex);
            if (sd.isDisposed()) {
                return;
            }
            callback.onError(ex);
            return;
        }
        if (!sd.isDisposed()) {
            callback.completed();
        }
    }
}
