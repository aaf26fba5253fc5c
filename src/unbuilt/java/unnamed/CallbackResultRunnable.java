/*
 * When run, passes the current task's info to the callback; both fields must be set beforehand.
 */
package unnamed;

import org.chromium.base.Callback;

public final class CallbackResultRunnable implements Runnable {
    public ResultSource task;
    public Callback callback;

    @Override // java.lang.Runnable
    public final void run() {
        ResultSource resultSource = this.task;
        this.callback.onResult(resultSource.info);
    }
}
