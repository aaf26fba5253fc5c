package unnamed;

import android.net.NetworkCapabilities;

public final class NetworkCapabilitiesChecker {
    public final NetworkCapabilities capabilities;

    public NetworkCapabilitiesChecker(NetworkCapabilities networkCapabilities) {
        this.capabilities = networkCapabilities;
    }

    public final boolean hasCapability(int n) {
        NetworkCapabilities networkCapabilities = this.capabilities;
        if (networkCapabilities != null) {
            return networkCapabilities.hasCapability(n);
        }
        // Without capabilities, every valid bit index counts as present.
        if (n < 0 || n >= 64) {
            return false;
        }
        return 0L != 1L << n;
    }

    public final boolean hasTransport(int n) {
        NetworkCapabilities networkCapabilities = this.capabilities;
        if (networkCapabilities != null) {
            return networkCapabilities.hasTransport(n);
        }
        // Without capabilities, every valid bit index counts as present.
        if (n < 0 || n >= 64) {
            return false;
        }
        return 0L != 1L << n;
    }
}
