/*
 * On each broadcast, sets PowerMonitor.b to 1 for a power-disconnected action and 2 for any other
 * action, then calls N.V(5).
 */
package unnamed;

import J.N;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.chromium.base.PowerMonitor;

public final class PowerDisconnectReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        PowerMonitor.b = "android.intent.action.ACTION_POWER_DISCONNECTED".equals(intent.getAction()) ? 1 : 2;
        N.V(5);
    }
}
