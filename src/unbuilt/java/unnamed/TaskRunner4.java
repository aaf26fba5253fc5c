/*
 * Runnable that, when the action is not yet finished, finishes it and then posts the executor to
 * the action's handler; otherwise it does nothing.
 */
package unnamed;

public final class TaskRunner4 implements Runnable {
    public HandlerOwner action;
    public Listener listener;
    public ActionExecutor executor;

    @Override
    public final void run() {
        HandlerOwner handlerOwner = this.action;
        ActionExecutor actionExecutor = this.executor;
        if (!handlerOwner.isFinished()) {
            handlerOwner.finish();
            PlayerUtils.post(handlerOwner.handler, actionExecutor);
        }
    }
}
