/*
 * Routes an Integer result to the target's receiver: mode 0 calls onPrimaryResult and any other
 * mode calls onSecondaryResult. The target must be set before a result arrives.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultDispatcher7 implements Callback {
    public final byte mode;
    public IntResultHost target;

    public ResultDispatcher7(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object result) {
        byte m = mode;
        IntResultHost t = target;
        Integer value = (Integer) result;

        if (m != 0) {
            t.receiver.onSecondaryResult(value);
        } else {
            t.receiver.onPrimaryResult(value);
        }
    }
}
