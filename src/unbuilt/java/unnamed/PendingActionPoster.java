/*
 * Schedules work by posting a mode-2 MultiTaskRunnable that targets this object to a Handler on
 * the calling thread's Looper.
 */
package unnamed;

import android.os.Handler;

public final class PendingActionPoster implements ActionPostable {
    public ScrollRestoreState host;
    public Runnable pendingAction;

    @Override
    public final void postPendingAction() {
        Handler handler = new Handler();
        MultiTaskRunnable task = new MultiTaskRunnable((byte) 2);
        task.target = this;
        handler.post(task);
    }

    public final void postAction(Runnable action) {
        // Nothing is stored or posted while host.state.target is null.
        if (this.host.state.target == null) {
            return;
        }
        // The action is stored before posting, so it is already in place when the task runs.
        this.pendingAction = action;
        Handler handler = new Handler();
        MultiTaskRunnable task = new MultiTaskRunnable((byte) 2);
        task.target = this;
        handler.post(task);
    }
}
