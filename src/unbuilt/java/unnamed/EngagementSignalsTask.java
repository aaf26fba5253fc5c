/*
 * Task that delivers one engagement-signal value through the tracker's callback holder and always
 * returns null. A non-zero kind uses the holder's dispatch method. Kind 0 calls onSignal on the
 * holder's remote object directly, and a RemoteException there is logged, not thrown.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class EngagementSignalsTask extends AbstractViewModel {
    public final byte kind;
    public final EngagementTracker callback;
    public final boolean enabled;

    public EngagementSignalsTask(EngagementTracker callback, boolean enabled, byte kind) {
        super();
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object compute() {
        boolean enabled = this.enabled;
        byte kind = this.kind;
        EngagementTracker callback = this.callback;
        if (kind != 0) {
            callback.callbackHolder.dispatch(enabled);
        } else {
            EngagementCallbackHolder holder = callback.callbackHolder;
            // getClass forces a NullPointerException here if the holder is null, before the remote
            // call.
            holder.getClass();
            try {
                ((EngagementSignalsRemote) holder.remote).onSignal(enabled);
            } catch (RemoteException e) {
                // The failure is swallowed, so callers cannot tell a lost signal from a delivered
                // one.
                Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction");
            }
        }
        return null;
    }
}
