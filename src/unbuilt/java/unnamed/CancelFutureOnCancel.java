/*
 * On any error report, cancels the held scheduled future without interrupting it if it is already
 * running. toString names the future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureOnCancel implements ErrorListener {
    public ScheduledFuture scheduledFuture;

    @Override // unnamed.ErrorListener
    public final void onError(Throwable e) {
        this.scheduledFuture.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + this.scheduledFuture + "]";
    }
}
