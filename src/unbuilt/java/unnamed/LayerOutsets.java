/*
 * Value type for four layer outsets that in this class are all the constant 0. ZERO is the one
 * instance, built and checked at class load.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets ZERO;

    static {
        LayerOutsets outsets = new LayerOutsets();
        // The non-negative check compares 0 with 0 for all four sides, so it runs once, when the
        // class loads.
        if(DimensionUtils2.compare(0.0f, 0.0f) < 0 || DimensionUtils2.compare(0.0f, 0.0f) < 0 || DimensionUtils2.compare(0.0f, 0.0f) < 0 || DimensionUtils2.compare(0.0f, 0.0f) < 0) {
            Preconditions2.fail("Layer outsets must be non-negative");
            throw null;
        }
        ZERO = outsets;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this != object0) {
            if(object0 instanceof LayerOutsets) {
                // No field is read, so the result for any two LayerOutsets instances depends only
                // on these constant comparisons.
                return DimensionUtils2.equal(0.0f, 0.0f) ? DimensionUtils2.equal(0.0f, 0.0f) ? DimensionUtils2.equal(0.0f, 0.0f) ? DimensionUtils2.equal(0.0f, 0.0f) : false : false : false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which reads no instance state.
        return 0;
    }

    @Override
    public final String toString() {
        return "LayerOutsets(left=" + DimensionUtils2.format(0.0f) + ", top=" + DimensionUtils2.format(0.0f) + ", right=" + DimensionUtils2.format(0.0f) + ", bottom=" + DimensionUtils2.format(0.0f) + ")";
    }
}
