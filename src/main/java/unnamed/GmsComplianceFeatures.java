/*
 * Creates a single Feature named "gmscompliance_api" at class load and exposes it both directly
 * and as a one-element array holding that same instance.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class GmsComplianceFeatures {
    public static final Feature gmsComplianceFeature;
    public static final Feature[] gmsComplianceFeatures;

    static {
        Feature feature = new Feature(-1, 1L, "gmscompliance_api", true);
        gmsComplianceFeature = feature;
        gmsComplianceFeatures = new Feature[]{feature};
    }
}
