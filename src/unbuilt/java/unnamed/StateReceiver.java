/*
 * Broadcast receiver that calls update(true, true) on the host's updater for every broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StateReceiver extends BroadcastReceiver {
    public final ReceiverHost host;

    public StateReceiver(ReceiverHost host) {
        super();
        this.host = host;
    }

    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Both branches make the same call, so neither mode nor the intent's contents change the
        // outcome.
        if(this.host.mode != 0) {
            StateUpdater updater = this.host.updater;
            updater.update(true, true);
            return;
        }
        StateUpdater updater = this.host.updater;
        updater.update(true, true);
    }
}
