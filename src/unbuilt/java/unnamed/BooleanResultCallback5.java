/*
 * Routes a boolean outcome to one of two callbacks: true passes the holder's stored value to the
 * success callback, and false passes null to the failure callback.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultCallback5 implements Callback {
    public ResultState holder;
    public Callback onSuccess;
    public Callback onFailure;

    @Override
    public final void onResult(Object obj) {
        ResultState resultState = this.holder;
        Callback callback = this.onSuccess;
        Callback callback2 = this.onFailure;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The source check runs before either branch, whatever the outcome.
        Checks.requireNonNull(resultState.source);
        if (booleanValue) {
            callback.onResult(resultState.value);
        } else {
            callback2.onResult(null);
        }
    }
}
