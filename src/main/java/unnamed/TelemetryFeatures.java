/*
 * Declares three client telemetry Feature constants that share the same numeric arguments and flag
 * and differ only in name.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature telemetryFeature = new Feature(-1, 1L, "CLIENT_TELEMETRY", true);
    public static final Feature notificationTelemetryFeature = new Feature(-1, 1L, "CLIENT_NOTIFICATION_TELEMETRY", true);
    public static final Feature throttlingTelemetryFeature = new Feature(-1, 1L, "CLIENT_THROTTLING_TELEMETRY", true);
    /**
     * Collects the three features in one array, in a fixed order.
     */
    public static final Feature[] features = {telemetryFeature, notificationTelemetryFeature, throttlingTelemetryFeature};
}
