/*
 * Forwards live broadcasts to a host. Each intent is parsed together with the host's options,
 * target and current entries, and the parsed result goes back through the host's onUpdate.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ActionBroadcastReceiver extends BroadcastReceiver {
    public final ActionReceiverHost host;

    public ActionBroadcastReceiver(ActionReceiverHost actionReceiverHost) {
        this.host = actionReceiverHost;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Skip the sticky intent that is replayed at registration, so only broadcasts sent after
        // registering cause an update.
        if (isInitialStickyBroadcast()) {
            return;
        }
        ActionReceiverHost actionReceiverHost = this.host;
        List entries = actionReceiverHost.getEntries();
        actionReceiverHost.onUpdate(ReceiverStateParser.parse(context, intent, actionReceiverHost.options, actionReceiverHost.target, entries));
    }
}
