/*
 * Feature checks for the new-tab-page Aurora variants, each of which first requires
 * AuroraEligibility. V2 also needs its feature flag enabled and a layout_type comparison result of
 * 1. The button-color check reads a parameter through the native feature map.
 */
package unnamed;

import J.N;

public abstract class NtpAuroraFlags {
    public static boolean isNtpAuroraV2Enabled() {
        if (AuroraEligibility.isEligible() && FeatureFlags5.featureMap.isEnabled("NtpAuroraV2")) {
            return NativeLookup.nativeCompare("NtpAuroraV2", "layout_type") == 1;
        }
        return false;
    }

    public static boolean isAuroraButtonColorEnabled() {
        if (!AuroraEligibility.isEligible()) {
            return false;
        }
        // The flags and the native side must be initialized before the native pointer is read.
        FeatureFlags5.ensureInitialized();
        FeatureMap featureMap = FeatureFlags5.featureMap;
        featureMap.ensureNativeInitialized();
        return N.ZJOO(0, featureMap.nativePointer, "NtpAurora", "change_button_color");
    }
}
