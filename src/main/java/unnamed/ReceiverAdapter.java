/*
 * Bridges broadcasts to a restrictions provider: every broadcast received, whatever its intent
 * holds, makes the target fetch its restrictions again.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverAdapter extends BroadcastReceiver {
    public final RestrictionsProviderBase target;

    public ReceiverAdapter(RestrictionsProviderBase target) {
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.target.fetchRestrictions();
    }
}
