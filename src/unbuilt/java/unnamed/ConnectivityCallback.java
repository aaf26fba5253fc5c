/*
 * Network callback that forwards connectivity changes into a NetworkMonitor. Link-property updates
 * go to updateLinkProperties, while lost and unavailable events edit the monitor's networks and
 * linkProperties collections under its lock. In both of those cases notifyChanged runs after the
 * lock is released, and onAvailable does nothing.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor listener;

    public ConnectivityCallback(NetworkMonitor monitor) {
        super();
        this.listener = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        this.listener.updateLinkProperties(network, linkProperties);
    }

    @Override
    public final void onLost(Network network) {
        NetworkMonitor networkMonitor = this.listener;
        synchronized (networkMonitor.lock) {
            ThreadAssert.assertThread();
            // The linkProperties entry is dropped only when the network was in networks; an
            // unknown network leaves both collections unchanged but still triggers notifyChanged.
            if (networkMonitor.networks.remove(network)) {
                networkMonitor.linkProperties.remove(network);
            }
        }
        networkMonitor.notifyChanged();
    }

    @Override
    public final void onUnavailable() {
        NetworkMonitor networkMonitor = this.listener;
        synchronized (networkMonitor.lock) {
            ThreadAssert.assertThread();
            // Both collections are cleared under one lock hold, so no other holder of the lock
            // sees one emptied and the other not.
            networkMonitor.linkProperties.clear();
            networkMonitor.networks.clear();
        }
        networkMonitor.notifyChanged();
    }
}
