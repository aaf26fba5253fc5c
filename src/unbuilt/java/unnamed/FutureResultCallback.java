/*
 * Passes a future's outcome on to a ResultSink. Failures and null results are signalled as errors,
 * and any other value is signalled as a success.
 */
package unnamed;

public final class FutureResultCallback implements ResultCallback6 {
    public ResultSink downstream;

    @Override
    public void onSuccess(Object v) {
        ResultSink consumer = this.downstream;

        if (v == null) {
            consumer.signalError(new NullPointerException("The Future returned null"));
        } else {
            consumer.signalSuccess(v);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        downstream.signalError(throwable);
    }
}
