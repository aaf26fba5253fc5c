/*
 * An immutable value of two ints and a float scale, compared and hashed field by field. The
 * two-argument constructor fixes scale at 1.0f. The KEY_* string constants are not read anywhere
 * in this class.
 */
package unnamed;

public final class ScaleSpec {
    /**
     * Shared instance with both ints 0 and scale 1.0f.
     */
    public static final ScaleSpec DEFAULT = new ScaleSpec(0, 0);
    public static final String KEY_FIRST = "0";
    public static final String KEY_SECOND = "1";
    public static final String KEY_THIRD = "3";
    public final int primary;
    public final int secondary;
    public final float scale;

    public ScaleSpec(int primary, int secondary) {
        this(primary, secondary, 1.0f);
    }

    public ScaleSpec(int primary, int secondary, float scale) {
        this.primary = primary;
        this.secondary = secondary;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleSpec)) {
            return false;
        }
        ScaleSpec rhs = (ScaleSpec) obj;
        // The float is compared with ==, so two specs whose scale is NaN are never equal, except
        // through the identity check above.
        if (this.primary == rhs.primary && this.secondary == rhs.secondary && this.scale == rhs.scale) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold seeded with 217 (7 * 31). For (0, 0, 1.0f) this gives 217 * 31 * 31
        // plus Float.hashCode(1.0f), wrapping on int overflow.
        return (((217 + this.primary) * 31) + this.secondary) * 31 + Float.hashCode(this.scale);
    }
}
