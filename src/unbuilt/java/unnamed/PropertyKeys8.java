/*
 * Re-exports three FeatureFlag values from FeatureFlags17 under new names. They are read once,
 * when the class loads.
 */
package unnamed;

public abstract class PropertyKeys8 {
    public static final FeatureFlag primaryKey = FeatureFlags17.primaryFlag;
    public static final FeatureFlag secondaryKey = FeatureFlags17.secondaryFlag;
    public static final FeatureFlag tertiaryKey = FeatureFlags17.tertiaryFlag;
}
