/*
 * Static check that reports whether a context's flag store contains the fixed feature key.
 */
package unnamed;

public abstract class FeatureChecks {
    public static final boolean isEnabled(FeatureContext context) {
        FeatureFlags flags = context.flags();
        FlagKey key = FlagKeys.FEATURE_KEY;
        return flags.store.contains(key);
    }
}
