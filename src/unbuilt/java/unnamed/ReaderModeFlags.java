/*
 * Declares two reader mode boolean feature flags, both false by default, created against the
 * shared FeatureMap.
 */
package unnamed;

public abstract class ReaderModeFlags {
    public static final BooleanFeatureFlag DELAY_BOTTOM_SHEET_PEEK;
    public static final BooleanFeatureFlag TOGGLE_LINKS;

    static {
        // Creates the shared map on first use if no instance exists yet, so both flags use the
        // same map.
        FeatureMap featureMap = FeatureMap.instance;
        if (featureMap == null) {
            featureMap = new FeatureMap();
            FeatureMap.instance = featureMap;
        }
        DELAY_BOTTOM_SHEET_PEEK = new BooleanFeatureFlag(featureMap, "ReaderModeDelayBottomSheetPeek", false);
        if (featureMap == null) {
            featureMap = new FeatureMap();
            FeatureMap.instance = featureMap;
        }
        TOGGLE_LINKS = new BooleanFeatureFlag(featureMap, "ReaderModeToggleLinks", false);
    }
}
