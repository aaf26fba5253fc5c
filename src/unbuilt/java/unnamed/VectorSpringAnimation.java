/*
 * Animates a multi-component value by running one float animation per component, taken from
 * springs, and assembling the results. Value, velocity and end velocity each reuse a vector
 * created lazily from the first inputs, so a returned vector is overwritten by the next call of
 * the same method. The duration is the longest of the component durations.
 */
package unnamed;

public final class VectorSpringAnimation implements VectorAnimation {
    /**
     * Result vectors created on first use and returned from every later call, so a kept result
     * changes on the next call.
     */
    public CurveValue valueVector;
    public CurveValue velocityVector;
    public CurveValue endVelocityVector;
    public final FloatAnimations springs;

    public VectorSpringAnimation(FloatCurveSampler floatCurveSampler) {
        // Wraps the sampler in an ItemProvider, which then serves as the springs source.
        this(createItemProvider(floatCurveSampler));
    }

    private static ItemProvider createItemProvider(FloatCurveSampler floatCurveSampler) {
        ItemProvider itemProvider = new ItemProvider();
        itemProvider.item = floatCurveSampler;
        return itemProvider;
    }

    @Override
    public final long getDurationNanos(CurveValue initialValue, CurveValue targetValue, CurveValue initialVelocity) {
        // The size comes from initialValue, so the other two vectors need at least as many
        // components. Example: component durations of 200,000,000 ns and 350,000,000 ns give
        // 350,000,000 ns.
        int size = initialValue.getSize();
        long duration = 0L;
        for (int i = 0; i < size; i++) {
            duration = Math.max(duration, springs.get(i).getDurationNanos(initialValue.get(i), targetValue.get(i),
                    initialVelocity.get(i)));
        }
        return duration;
    }

    @Override
    public final CurveValue getEndVelocity(CurveValue initialValue, CurveValue targetValue, CurveValue initialVelocity) {
        CurveValue vector = this.endVelocityVector;
        // The vector is shaped from the first initialVelocity; later calls with a different size
        // still use the cached vector's size.
        if (vector == null) {
            vector = initialVelocity.newInstance();
            this.endVelocityVector = vector;
        }
        int size = vector.getSize();
        int i = 0;
        CurveValue result;
        while (true) {
            result = this.endVelocityVector;
            if (i >= size) {
                break;
            }
            if (result == null) {
                LateInit.throwUninitialized("endVelocityVector");
                throw null;
            }
            // Component i is filled from springs.get(i) with the i-th entries of the three inputs.
            result.set(i, springs.get(i).getEndVelocity(initialValue.get(i), targetValue.get(i),
                    initialVelocity.get(i)));
            i++;
        }
        if (result == null) {
            LateInit.throwUninitialized("endVelocityVector");
            throw null;
        }
        return result;
    }

    @Override
    public final CurveValue getVelocity(long playTimeNanos, CurveValue initialValue, CurveValue targetValue,
            CurveValue initialVelocity) {
        CurveValue vector = this.velocityVector;
        // velocityVector is also shaped from the first initialVelocity and then reused.
        if (vector == null) {
            vector = initialVelocity.newInstance();
            this.velocityVector = vector;
        }
        int size = vector.getSize();
        int i = 0;
        CurveValue result;
        while (true) {
            result = this.velocityVector;
            if (i >= size) {
                break;
            }
            if (result == null) {
                LateInit.throwUninitialized("velocityVector");
                throw null;
            }
            // Each component gets its spring's velocity at playTimeNanos.
            result.set(i, springs.get(i).getVelocity(playTimeNanos, initialValue.get(i), targetValue.get(i),
                    initialVelocity.get(i)));
            i++;
        }
        if (result == null) {
            LateInit.throwUninitialized("velocityVector");
            throw null;
        }
        return result;
    }

    @Override
    public final CurveValue getValue(long playTimeNanos, CurveValue initialValue, CurveValue targetValue,
            CurveValue initialVelocity) {
        CurveValue vector = this.valueVector;
        // valueVector is shaped from initialValue rather than initialVelocity.
        if (vector == null) {
            vector = initialValue.newInstance();
            this.valueVector = vector;
        }
        int size = vector.getSize();
        int i = 0;
        CurveValue result;
        while (true) {
            result = this.valueVector;
            if (i >= size) {
                break;
            }
            if (result == null) {
                LateInit.throwUninitialized("valueVector");
                throw null;
            }
            // Each component gets its spring's value at playTimeNanos.
            result.set(i, springs.get(i).getValue(playTimeNanos, initialValue.get(i), targetValue.get(i),
                    initialVelocity.get(i)));
            i++;
        }
        if (result == null) {
            LateInit.throwUninitialized("valueVector");
            throw null;
        }
        return result;
    }

    /**
     * springs.get(i) must supply an animation for every component index the vectors use.
     */
    public VectorSpringAnimation(FloatAnimations springs) {
        this.springs = springs;
    }
}
