/*
 * TaskPoster backed by an Android Handler on the given looper: tasks are posted to that looper's
 * queue and removed by reference, and the task name is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerTaskPoster extends Handler implements TaskPoster {
    public HandlerTaskPoster(Looper looper) {
        super(looper);
    }

    @Override // TaskPoster
    public final void postNamedTask(Runnable runnable, String str) {
        post(runnable);
    }

    @Override // TaskPoster
    public final void removeTask(Runnable runnable) {
        removeCallbacks(runnable);
    }
}
