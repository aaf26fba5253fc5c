/*
 * Schedules runnables as delayed messages on an Android Handler. Each message is tagged with this
 * worker so that dispose can drop all pending ones in one call.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends WorkerBase {
    /**
     * Volatile so that a disposal made on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;
    public Handler handler;

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final DisposableHandle schedule(Runnable run, long delay, TimeUnit unit) {
        // A null unit fails before anything is posted.
        if (unit == null) {
            Failures.throwNullPointer("unit == null");
            return null;
        }
        if (this.disposed) {
            return EmptyHandle.INSTANCE;
        }
        ScheduledRunnable2 scheduledRunnable = new ScheduledRunnable2(this.handler, run);
        Message message = Message.obtain(this.handler, scheduledRunnable);
        // The message token is this worker, which is what removeCallbacksAndMessages(this) in
        // dispose matches.
        message.obj = this;
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        // Checked again after posting. If dispose ran during the send, the runnable is removed and
        // the empty handle is returned.
        if (this.disposed) {
            this.handler.removeCallbacks(scheduledRunnable);
            return EmptyHandle.INSTANCE;
        }
        return scheduledRunnable;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
