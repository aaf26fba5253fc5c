/*
 * ConnectivityManager callback that receives capability changes and lost networks.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCapabilityCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // Reads the shared lazy NetworkDefaults holder, then inspects the capabilities only when
        // they are non-null. It tests two capabilities and then two transports, and each test
        // short-circuits the next.
        SafeLazy safeLazy = NetworkDefaults.lazy;
        if (capabilities != null && capabilities.hasCapability(12) && capabilities.hasCapability(16) && !capabilities.hasTransport(1)) {
            capabilities.hasTransport(0);
        }
        throw null;
    }

    @Override
    public final void onLost(Network network) {
        throw null;
    }
}
