/*
 * When run, passes the stored enabled flag to a on the provider's a field.
 */
package unnamed;

import org.chromium.device.geolocation.LocationProviderAdapter;

public final class LocationUpdateTask implements Runnable {
    public LocationProviderAdapter provider;
    public boolean enabled;

    @Override
    public final void run() {
        LocationProviderAdapter locationProviderAdapter = this.provider;
        boolean z = this.enabled;
        locationProviderAdapter.a.a(z);
    }
}
