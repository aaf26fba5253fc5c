/*
 * Creates one boolean flag through FlagRegistry when the class loads, passing its string id and
 * true.
 */
package unnamed;

public final class FeatureFlags6 {
    public static final BooleanFlag FLAG = FlagRegistry.INSTANCE.create("45642146", true);
}
