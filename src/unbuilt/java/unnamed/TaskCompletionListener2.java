/*
 * Settles the future from a finished task. It cancels the future when the task's d flag is set,
 * and sets h() as the value when j() is true. Otherwise it fails the future with g(), or calls
 * Failures.throwEmptyIllegalState when g() returns null.
 */
package unnamed;

public final class TaskCompletionListener2 implements cyi {
    public LazyTextHolder future;

    @Override
    public final void onComplete(gjs task) {
        zjs completedTask = (zjs) task;
        p2 settableFuture = this.future;
        if (completedTask.d) {
            settableFuture.cancel(false);
            return;
        }
        if (task.j()) {
            settableFuture.t(task.h());
        } else {
            Exception exception = task.g();
            if (exception != null) {
                settableFuture.u(exception);
            } else {
                Failures.throwEmptyIllegalState();
            }
        }
    }
}
