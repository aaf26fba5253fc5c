/*
 * Network callback that sends availability, link-property changes and losses through one check:
 * the monitor is notified only while its pending flag is set.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkChangeCallback(NetworkMonitor m) {
        monitor = m;
    }

    @Override
    public final void onAvailable(final Network network) {
        if (monitor.pending) {
            monitor.notifyChanged();
        }
    }

    @Override
    public final void onLinkPropertiesChanged(final Network network, final LinkProperties linkProperties) {
        // The network argument is never read, so passing null is harmless.
        onAvailable(null);
    }

    @Override
    public final void onLost(final Network network) {
        onAvailable(null);
    }
}
