/*
 * Ignores its result, records 19 through MetricsRecorder, then runs the stored runnable, which
 * must be an ActionRunnable.
 */
package unnamed;

import org.chromium.base.Callback;

public final class RunnableCallback5 implements Callback {
    public Runnable runnable;

    @Override
    public final void onResult(Object obj) {
        Runnable actionRunnable = this.runnable;
        Boolean value = (Boolean) obj;
        MetricsRecorder.record(19);
        ((ActionRunnable) actionRunnable).run();
    }
}
