/*
 * Bridges a state task's outcome. Success sets state 2 and continues the task, and errors go to
 * the task scope's fail.
 */
package unnamed;

public final class StateErrorListener extends ErrorHandlerBase {
    public StateTask task;

    @Override
    public final void onError(Exception exception) {
        task.scope.fail(exception);
        throw null;
    }

    @Override
    public final void onSuccess() {
        task.state = 2;
        task.proceed();
    }
}
