/*
 * Callback that requires a non-null Boolean result, ignores its value, then tells its
 * PolicyAwareFragment owner that setup is complete.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultCallback16 implements Callback {
    public PolicyAwareFragment owner;

    @Override
    public final void onResult(Object result) {
        ((Boolean) result).getClass();
        owner.onSetupComplete();
    }
}
