/*
 * Passes every broadcast it receives on to the owning delegate's listener by calling refreshState,
 * ignoring the context and intent; owner is fixed at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards received broadcasts to the owner's listener.
 */
public final class ReceiverForwarder extends BroadcastReceiver {
    public final GmsAccountManagerDelegate owner;

    public ReceiverForwarder(GmsAccountManagerDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.listener.refreshState();
    }
}
