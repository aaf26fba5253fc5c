/*
 * Creates two flags once, at class load, from the shared factory: "13" defaulting to off and "10"
 * defaulting to on.
 */
package unnamed;

public final class FeatureFlags5 {
    public static final FeatureFlag defaultOffFlag;
    public static final FeatureFlag defaultOnFlag;

    static {
        FlagFactory flagFactory = FlagFactories.instance;
        defaultOffFlag = flagFactory.create("13", false);
        defaultOnFlag = flagFactory.create("10", true);
    }
}
