/*
 * On cancellation, builds a CancelRunnable of kind 5 targeting the ImeHost and passes it with 8 to
 * PostTask.c.
 */
package unnamed;

import android.os.CancellationSignal;

import org.chromium.base.task.PostTask;

public final class PostTaskCancelListener implements CancellationSignal.OnCancelListener
{
    public ImeHost task;

    public PostTaskCancelListener() {
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        ImeHost inputMethodSelector = this.task;
        CancelRunnable runnable = new CancelRunnable((byte) 5);
        // task is read at cancel time; later reassignments do not reach this runnable.
        runnable.target = inputMethodSelector;
        PostTask.c(8, runnable);
    }
}
