/*
 * Answers capability and transport queries by delegating to a wrapped NetworkCapabilities, or with
 * a fixed answer when none was given.
 */
package unnamed;

import android.net.NetworkCapabilities;

public final class NetworkCapabilitiesChecker {
    public final NetworkCapabilities capabilities;

    public NetworkCapabilitiesChecker(NetworkCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public final boolean hasCapability(int capability) {
        NetworkCapabilities capabilities = this.capabilities;
        if (capabilities != null) {
            return capabilities.hasCapability(capability);
        }
        // Without capabilities, every valid bit index counts as present.
        if (capability < 0 || capability >= 64) {
            return false;
        }
        return 0L != 1L << capability;
    }

    public final boolean hasTransport(int transportType) {
        NetworkCapabilities capabilities = this.capabilities;
        if (capabilities != null) {
            return capabilities.hasTransport(transportType);
        }
        // Without capabilities, every valid bit index counts as present.
        if (transportType < 0 || transportType >= 64) {
            return false;
        }
        return 0L != 1L << transportType;
    }
}
