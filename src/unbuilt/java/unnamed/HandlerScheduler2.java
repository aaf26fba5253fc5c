/*
 * Scheduler backed by an Android Handler. createExecutor gives a new HandlerWorker the same
 * handler, and schedule wraps the runnable in a ScheduledRunnable2, posts it as a delayed message
 * and returns that wrapper as the Disposable.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends ResourceSource2 {
    public Handler handler;

    @Override
    public final WorkerBase createExecutor() {
        Handler handler1 = this.handler;
        HandlerWorker worker = new HandlerWorker();
        worker.handler = handler1;
        return worker;
    }

    @Override
    public final Disposable schedule(Runnable run, long time, TimeUnit unit) {
        ScheduledRunnable2 sched = null;
        Handler handler = this.handler;
        // A null run or unit goes to the failure helper, and if that helper returns, null is
        // returned.
        if (run == null) {
            String message = "run == null";
            Failures.throwNullPointer(message);
        } else if (unit == null) {
            String message = "unit == null";
            Failures.throwNullPointer(message);
        } else {
            sched = new ScheduledRunnable2(handler, run);
            // A message obtained with a runnable makes the handler run sched when the message is
            // delivered.
            Message message = Message.obtain(handler, sched);
            // The delay is converted to milliseconds; e.g. 2 SECONDS becomes 2000.
            long msg = unit.toMillis(time);
            handler.sendMessageDelayed(message, msg);
        }

        return sched;
    }
}
