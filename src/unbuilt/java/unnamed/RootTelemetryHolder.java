/*
 * A process-wide holder created lazily by the synchronized getInstance, so concurrent first calls
 * get the same object. configuration starts null, and DEFAULT_CONFIGURATION is a fixed
 * RootTelemetryConfiguration built once at class load.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryHolder {

    public static RootTelemetryHolder instance;

    public static final RootTelemetryConfiguration DEFAULT_CONFIGURATION = new RootTelemetryConfiguration(0, false, false, 0, 0);

    public RootTelemetryConfiguration configuration;

    public static synchronized RootTelemetryHolder getInstance() {
        if (instance == null) {
            instance = new RootTelemetryHolder();
        }

        return instance;
    }
}
