/*
 * Value class for a single vertical offset dy, whose equality, hash and text depend on dy alone.
 * The constructor's int goes only to SwitchFlags.
 */
package unnamed;

public final class RelativeVerticalTo extends SwitchFlags {
    public float dy;

    @Override
    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return this == obj || ((obj instanceof RelativeVerticalTo) && Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return "RelativeVerticalTo(dy=" + this.dy + ")";
    }

    public RelativeVerticalTo(int i) {
        super(i);
    }
}
