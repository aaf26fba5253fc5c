/*
 * Forwards a boolean CSP check result, together with its request id, to native code through the
 * bridge's native pointer. The result is dropped once that pointer is zero.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.components.payments.CSPCheckerBridge;

public final class CspCheckResultCallback implements Callback {
    public CSPCheckerBridge bridge;
    public int requestId;

    @Override
    public final void onResult(Object isAllowed) {
        long pointer = this.bridge.nativePointer;
        int id = this.requestId;
        Boolean allowed = (Boolean) isAllowed;
        if (pointer != 0) {
            N.VIJZ(8, id, pointer, allowed);
        }
    }
}
