/*
 * When run, reports the stored throwable straight to callback if PureJavaExceptionHandler.d is
 * set, and otherwise wraps it in a ThrowableTask posted through PostTask.c with 6.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.components.crash.PureJavaExceptionHandler;

public final class ExceptionReportRunnable implements Runnable {
    public Throwable throwable;

    public Callback callback;

    @Override
    public final void run() {
        Throwable exception = this.throwable;
        if (PureJavaExceptionHandler.d) {
            this.callback.onResult(exception);
        } else {
            ThrowableTask runnable = new ThrowableTask();

            runnable.throwable = exception;
            PostTask.c(6, runnable);
        }
    }
}
