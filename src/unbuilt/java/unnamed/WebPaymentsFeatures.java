/*
 * Reports a feature as enabled when either the experimental-features flag or that feature itself
 * is on in the shared feature map.
 */
package unnamed;

public abstract class WebPaymentsFeatures {
    public static boolean isFeatureEnabled(String feature) {
        FeatureMap featureMap = FeatureMapHolder.featureMap;
        return featureMap.isEnabled("WebPaymentsExperimentalFeatures")
                || featureMap.isEnabled(feature);
    }
}
