/*
 * Linearly interpolates between two boxed floats by a fraction, through one shared stateless
 * instance.
 */
package unnamed;

public final class FloatLerp implements FloatFloatFloatMapper {
    public static final FloatLerp INSTANCE = new FloatLerp();

    @Override
    public final Object apply(float fraction, Float start, Float end) {
        float startValue = start;
        // Start 2, end 6 and fraction 0.25 give 4 × 0.25 + 2 = 3.
        return (end - startValue) * fraction + startValue;
    }
}
