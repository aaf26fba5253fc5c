/*
 * Supplies one shared SpringConfig, built once at class load with arguments 1.0 and 1500.0.
 */
package unnamed;

public final class ConstantSpecProvider implements SpecProvider {
    public static final ConstantSpecProvider INSTANCE;
    public static final SpringConfig SPEC;

    static {
        INSTANCE = new ConstantSpecProvider();
        SPEC = new SpringConfig(1.0F, 1500.0F);
    }

    @Override
    public final FloatCurveSampler get(int index) {
        // The index is ignored, so every index gets the same instance.
        return SPEC;
    }
}
