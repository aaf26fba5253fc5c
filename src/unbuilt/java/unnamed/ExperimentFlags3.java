/*
 * Defines one boolean feature flag with a default of false, built from the shared PopulousConfig
 * field builder.
 */
package unnamed;

public final class ExperimentFlags3 {
    public static final FeatureFlag featureFlag;

    static {
        FieldBuilder b = PopulousConfig.populousConfig;
        b.getClass();
        featureFlag = b.newBoolField("45815782", false);
    }
}
