/*
 * Holds spring parameters, a scale, a maximum and an optional key, and turns them into a
 * vectorized spring animation. createAnimation picks one of three spring providers. The shared
 * constant one serves the default case. One spring per component is built when the key maps to a
 * vector, and a single spring is used otherwise. equals and hashCode both use all three fields.
 */
package unnamed;

public final class ScalableDimension implements CompositeListener3 {
    public final float scale;
    public final float maxValue;
    public final Object key;

    public ScalableDimension(float scale, float max, Object key) {
        this.scale = scale;
        this.maxValue = max;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScalableDimension) {
            ScalableDimension dimension = (ScalableDimension) obj;
            return dimension.scale == this.scale && dimension.maxValue == this.maxValue
                    && RuntimeUtils.equalsNullSafe(dimension.key, this.key);
        }
        return false;
    }

    @Override
    public final VectorizedAnimation createAnimation(AnimationSpec spec) {
        AnimationEasing easing;
        SpringProvider curve;
        Object obj = this.key;
        if (obj == null) {
            easing = null;
        } else {
            // The key is converted with the spec's toVector function; a null key skips the
            // conversion, and a null result is treated the same as no key.
            easing = (AnimationEasing) spec.toVector.apply(obj);
        }
        int[] indices = SpringTables.INDICES;
        float scale = this.scale;
        float max = this.maxValue;
        // Only the exact pair scale 1.0 and max 1500.0, with no vector, gets the shared provider.
        // For example, scale 1.0 with max 1000.0 builds a new single spring.
        if (easing == null && scale == 1.0F && max == 1500.0F) {
            curve = ConstantSpecProvider.INSTANCE;
        } else if (easing != null) {
            ArrayOrSingleProvider provider = new ArrayOrSingleProvider((byte) 0);
            int b = easing.size();
            FloatSpring[] spec2 = new FloatSpring[b];
            // Every spring shares scale and max but takes its own component value, so a vector of
            // size 3 gives three springs.
            for(int i = 0; i < b; ++i) {
                float angle = easing.get(i);
                spec2[i] = new FloatSpring(scale, max, angle);
            }
            provider.data = spec2;
            curve = provider;
        }
        else {
            ArrayOrSingleProvider _curve=  new ArrayOrSingleProvider((byte) 1);
            _curve.data = new FloatSpring(scale, max);
            curve = _curve;
        }

        VectorizedAnimation result = new VectorizedAnimation();
        result.animation = new VectorSpringAnimation(curve);
        return result;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // Computes (keyHash*31 + scaleHash)*31 + maxHash from the same fields that equals
        // compares; a null key counts as 0.
        return ((obj != null ? obj.hashCode() : 0) * 31 + Float.hashCode(this.scale))
                * 31 + Float.hashCode(this.maxValue);
    }
}
