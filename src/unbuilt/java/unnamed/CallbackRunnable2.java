/*
 * Runnable whose action is picked by the kind byte fixed at construction. The payload must be set
 * to the matching type before run is called.
 */
package unnamed;

import org.chromium.base.Callback;

public final class CallbackRunnable2 implements Runnable {
    public Object payload;
    public final byte kind;

    public CallbackRunnable2(byte b) {
        this.kind = b;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.kind) {
            // Kind 0 validates join-flow state 12, then runs the payload Runnable if there is one;
            // a null payload is simply skipped.
            case 0:
                Runnable runnable = (Runnable) this.payload;
                DataSharingFlowValidator.validateJoinFlowState(12);
                if (runnable != null) {
                    runnable.run();
                    break;
                }
                break;
            case 1:
                // Kind 1 validates state 11 and casts the payload to JoinFlowRunnable, so any
                // other Runnable type fails the cast.
                Runnable runnable2 = (Runnable) this.payload;
                DataSharingFlowValidator.validateJoinFlowState(11);
                ((JoinFlowRunnable) runnable2).run();
                break;
            // Any other kind treats the payload as a Callback and reports true.
            default:
                ((Callback) this.payload).onResult(true);
                break;
        }
    }
}
