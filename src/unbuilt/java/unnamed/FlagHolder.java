/*
 * Holds one static cached flag built by the default registry at class load.
 */
package unnamed;

public final class FlagHolder {
    public static final CachedFeatureFlag flag = FeatureFlagRegistry.DEFAULT.newCachedFlag("", true);
}
