/*
 * On a false result, posts the stored task with PostTask.c and 7, then unregisters itself from the
 * owner's observers so it acts only once; a true result leaves it registered and does nothing.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

public final class ResultCallback10 implements Callback {
    public TaskScheduler owner;
    public Runnable task;

    @Override
    public final void onResult(Object result) {
        if (!((Boolean) result).booleanValue()) {
            PostTask.c(7, task);
            owner.observers.removeObserver(this);
        }
    }
}
