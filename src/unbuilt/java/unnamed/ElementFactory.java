/*
 * Creates a SizeKey2 holding the given scale and the transition easing spec, stores it in the
 * registry under the given key, and returns it.
 */
package unnamed;

public final class ElementFactory {
    public ConverterCache registry;
    public short tag;

    public final SizeKey2 createElement(Float scaleVal, int cacheKey) {
        EasingSpec spec = MotionEasing.TRANSITION_SPEC;
        SizeKey2 scale = new SizeKey2();
        scale.scale = scaleVal;
        scale.cacheKey = spec;
        this.registry.put(cacheKey, scale);
        return scale;
    }
}
