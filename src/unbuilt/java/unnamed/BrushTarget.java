/*
 * Defines named brush targets keyed by an int value. Each constructor registers the new instance
 * in a shared ConverterCache, so each value maps to one target. toString prefixes the name with
 * "Target.".
 */
package unnamed;

public final class BrushTarget {
    public static final ConverterCache registry = new ConverterCache();
    public final String name;

    static {
        // Registers values 0 through 15 at class load, so constructing any later target with one
        // of these values fails the duplicate check.
        new BrushTarget(0, "WIDTH_MULTIPLIER");
        new BrushTarget(1, "HEIGHT_MULTIPLIER");
        new BrushTarget(2, "SIZE_MULTIPLIER");
        new BrushTarget(3, "SLANT_OFFSET_IN_RADIANS");
        new BrushTarget(4, "PINCH_OFFSET");
        new BrushTarget(5, "ROTATION_OFFSET_IN_RADIANS");
        new BrushTarget(6, "CORNER_ROUNDING_OFFSET");
        new BrushTarget(7, "POSITION_OFFSET_X_IN_MULTIPLES_OF_BRUSH_SIZE");
        new BrushTarget(8, "POSITION_OFFSET_Y_IN_MULTIPLES_OF_BRUSH_SIZE");
        new BrushTarget(9, "POSITION_OFFSET_FORWARD_IN_MULTIPLES_OF_BRUSH_SIZE");
        new BrushTarget(10, "POSITION_OFFSET_LATERAL_IN_MULTIPLES_OF_BRUSH_SIZE");
        new BrushTarget(11, "TEXTURE_ANIMATION_PROGRESS_OFFSET");
        new BrushTarget(12, "HUE_OFFSET_IN_RADIANS");
        new BrushTarget(13, "SATURATION_MULTIPLIER");
        new BrushTarget(14, "LUMINOSITY_OFFSET");
        new BrushTarget(15, "OPACITY_MULTIPLIER");
    }

    public BrushTarget(int value, String name) {
        this.name = name;
        ConverterCache converterCache = registry;
        // The check runs before the put, so a repeated value never replaces the first registered
        // instance.
        if (converterCache.contains(value)) {
            ExceptionThrowers.throwIllegalStateWithPeriod(value, "Duplicate Target value: ");
            throw null;
        }
        converterCache.put(value, this);
    }

    @Override
    public final String toString() {
        return "Target.".concat(this.name);
    }
}
