/*
 * Passes success or a failure Throwable on to callback, which must be set before either call.
 */
package unnamed;

public final class CallbackNotifier2 {
    public InitCallback callback;

    public final void fail(Throwable th) {
        this.callback.onFailure(th);
    }

    public final void succeed() {
        this.callback.onSuccess();
    }
}
