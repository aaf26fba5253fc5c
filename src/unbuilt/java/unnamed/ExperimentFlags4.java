/*
 * On class load, creates two boolean experiment flags through the shared registry builder, each
 * with the value true.
 */
package unnamed;

public final class ExperimentFlags4 {
    public static final ExperimentFlag firstExperimentFlag;
    public static final ExperimentFlag secondExperimentFlag;

    static {
        FieldBuilder builder = FlagRegistry.flagBuilder;
        firstExperimentFlag = builder.newBoolField("45367388", true);
        secondExperimentFlag = builder.newBoolField("45373269", true);
    }
}
