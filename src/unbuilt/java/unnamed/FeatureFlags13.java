package unnamed;

/**
 * The flag is created once, when this class is initialized.
 */
public final class FeatureFlags13 {

    /** Flag "45350103", on by default. */
    public static final FeatureFlag featureFlag = FlagFactory.INSTANCE.create(
        "45350103",
        true
    );

}
