/*
 * Enum-like class whose instances register themselves in VALUES under an integer key, so a key can
 * find its instance. The static block creates keys 0 and 1, the absolute and relative position
 * offset modes. A second instance with the same key is rejected when it is built. Equality and
 * hash use only whether the key is nonzero.
 */
package unnamed;

public final class PolarTarget {
    public static final ConverterCache VALUES = new ConverterCache();
    public final String description;
    public final boolean relative;

    static {
        new PolarTarget(0, "POSITION_OFFSET_ABSOLUTE_IN_RADIANS_AND_MULTIPLES_OF_BRUSH_SIZE");
        new PolarTarget(1, "POSITION_OFFSET_RELATIVE_IN_RADIANS_AND_MULTIPLES_OF_BRUSH_SIZE");
    }

    public PolarTarget(int i, String str) {
        this.description = str;
        // Only 0 is absolute; any other key counts as relative.
        this.relative = i != 0;
        // A duplicate key throws an IllegalStateException through the helper instead of replacing
        // the registered instance.
        if (VALUES.containsKey(i)) {
            ExceptionThrowers.throwIllegalStateWithPeriod(i, "Duplicate PolarTarget value: ");
            throw null;
        }
        VALUES.put(i, this);
    }

    public final boolean equals(Object obj) {
        // Compares only the relative flag, so two instances with different nonzero keys would be
        // equal.
        if (obj == null || !(obj instanceof PolarTarget) || this.relative != ((PolarTarget) obj).relative) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.relative ? 1 : 0);
    }

    public final String toString() {
        return "PolarTarget.".concat(this.description);
    }
}
