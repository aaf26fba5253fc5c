/*
 * Holds at most one token from manager while the reported Boolean is true. True acquires a new
 * token and releases the previous one only after the new one exists; false releases the held token
 * and forgets it.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultHandler2 implements Callback {
    public ListenerHolder2 manager;
    public ByteIntPair pendingHandle;

    @Override
    public final void onResult(Object object) {
        ListenerHolder2 manager = this.manager;
        ByteIntPair previousHandle = this.pendingHandle;
        if(((Boolean)object).booleanValue()) {
            this.pendingHandle = manager.acquireToken(1);
            if(previousHandle != null) {
                manager.releaseToken(previousHandle);
            }
        }
        else if(previousHandle != null) {
            manager.releaseToken(previousHandle);
            this.pendingHandle = null;
        }
    }
}
