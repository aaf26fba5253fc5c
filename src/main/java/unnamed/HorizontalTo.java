/*
 * Value type holding a horizontal offset on top of the flags passed to SwitchFlags; equality and
 * hashing use offsetX alone.
 */
package unnamed;

public final class HorizontalTo extends SwitchFlags {
    public float offsetX;

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // keeps equals consistent with Float.hashCode below.
            if (!(other instanceof HorizontalTo) || Float.compare(offsetX, ((HorizontalTo)other).offsetX) != 0) {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(offsetX);
    }

    @Override
    public String toString() {
        return "HorizontalTo(x=" + offsetX + ")";
    }

    public HorizontalTo(int flags) {
        super(flags);
    }
}
