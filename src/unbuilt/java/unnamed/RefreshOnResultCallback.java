/*
 * Callback that casts the result to Integer when kind is 0 and to Float otherwise, then calls
 * refresh on the target without using the value.
 */
package unnamed;

import org.chromium.base.Callback;

public final class RefreshOnResultCallback implements Callback {
    public final byte kind;
    public RefreshTarget target;

    public RefreshOnResultCallback(byte callbackType) {
        this.kind = callbackType;
    }

    @Override
    public final void onResult(Object result) {
        byte kind = this.kind;
        RefreshTarget target = this.target;
        if (kind != 0) {
            // A result of the wrong type throws ClassCastException before refresh runs.
            Float value = (Float) result;
            if (kind != 1) {
                target.refresh();
                return;
            }

            target.refresh();
        } else {
            Integer value = (Integer) result;
            target.refresh();
        }
    }
}
