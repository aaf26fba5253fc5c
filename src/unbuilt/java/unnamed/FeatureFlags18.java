/*
 * Holds a feature flag id that is looked up once, when the class is initialized, with the default
 * options.
 */
package unnamed;

public abstract class FeatureFlags18 {
   public static final long featureFlagId = FeatureFlagRegistry.instance.lookup("#qdbacd3", FlagOptions.defaults);
}
