/*
 * Builds AnimationResult objects that carry a value plus a FlingSpec or easing, either fresh or
 * copied from an existing result with selected fields kept.
 */
package unnamed;

public abstract class AnimationStateFactory {
    public static AnimationResult create(int kind, float value, float velocity) {
        // Only kind 28 keeps the velocity; any other kind stores 0 in the FlingSpec. Both times
        // start at Long.MIN_VALUE.
        float spec = kind != 28 ? 0.0F : velocity;
        return new AnimationResult(ConverterFactory.floatConverter, Float.valueOf(value), new FlingSpec(spec), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    // Bits of mask select which values are taken from the source result instead of the arguments.
    public static AnimationResult copy(AnimationResult result, float value, float velocity, int mask) {
        // Example: mask 3 keeps both the source value and the source FlingSpec value and ignores
        // both arguments, while mask 0 takes both arguments.
        float newValue = (mask & 1) != 0 ? ((Number) result.value.getValue()).floatValue() : value;
        float newVelocity = (mask & 2) != 0 ? ((FlingSpec) result.spec).value : velocity;
        long startTime = result.startTime;
        long endTime = result.endTime;
        boolean finished = result.finished;
        return new AnimationResult(result.converter, Float.valueOf(newValue), new FlingSpec(newVelocity), startTime, endTime, finished);
    }

    public static AnimationResult copyWithValue(AnimationResult result, Object value, int mask) {
        Object newValue = (mask & 1) != 0 ? result.value.getValue() : value;
        AnimationEasing easing = CurveValueFactory.create(result.spec);
        long startTime = result.startTime;
        // Bit 8 keeps the source end time; without it the end time resets to Long.MIN_VALUE. Start
        // time and finished are always copied.
        long endTime = (mask & 8) != 0 ? result.endTime : Long.MIN_VALUE;
        boolean finished = result.finished;
        return new AnimationResult(result.converter, newValue, easing, startTime, endTime, finished);
    }
}
