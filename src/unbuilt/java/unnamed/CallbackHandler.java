/*
 * A Handler bound to the given Looper that keeps its owner and a pending Runnable slot.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class CallbackHandler extends Handler {
    public Runnable pendingRunnable;
    public final HandlerOwner owner;

    public CallbackHandler(HandlerOwner handlerOwner, Looper looper) {
        super(looper);
        owner = handlerOwner;
    }
}
