/*
 * Subscribes a callback by wrapping it in an ActionEmitter. The callback receives the emitter
 * before actionHandler starts. Anything start throws goes to ErrorReporter3.throwIfFatal, then to
 * the emitter's tryError, and reaches the global hook only when tryError returns false.
 */
package unnamed;

public final class ActionCommand extends EventHandler2 {
    public ActionSource actionHandler;

    @Override
    public final void subscribeObserver(LoadCallback callback) {
        ActionEmitter holderX = new ActionEmitter();
        holderX.callback = callback;
        callback.onSubscribe(holderX);

        try {
            this.actionHandler.start(holderX);
        } catch (Throwable throwable) {
            ErrorReporter3.throwIfFatal(throwable);
            boolean bL = holderX.tryError(throwable);
            if (!bL) {
                SchedulerHooks.onErrorUndeliverable(throwable);
            }
        }
    }
}
