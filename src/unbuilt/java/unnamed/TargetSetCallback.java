/*
 * Forwards a callback result to a pending result: index 0 passes it on as a failure, and any other
 * index passes it on as a value.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TargetSetCallback implements Callback {
    public final byte index;
    public PendingResult target;

    public TargetSetCallback(byte index) {
        this.index = index;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        if (this.index != 0) {
            this.target.set(obj);
        } else {
            this.target.fail(obj);
        }
    }
}
