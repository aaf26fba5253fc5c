/*
 * Value type for a path command that carries two relative offset pairs, dx1/dy1 and dx2/dy2.
 * Equality and hashing use all four floats in the same order, so equal commands hash equal.
 */
package unnamed;

public final class RelativeQuadTo
extends PathCommand {
    public float dx1;
    public float dy1;
    public float dx2;
    public float dy2;

    @Override
    public final String toString() {
        String text = "RelativeQuadTo(dx1=" + this.dx1 + "" + this.dy1 + "" + this.dx2 + "" + this.dy2;
        String suffix = ")";
        return text + suffix;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.dx1);
        // Standard 31-multiplier fold. For example, with all four fields at 0f, each
        // Float.hashCode is 0, so the hash is 0.
        int hash2 = Float.hashCode(this.dy1) + hash * 31;
        int hash3 = Float.hashCode(this.dx2) + hash2 * 31;
        return Float.hashCode(this.dy2) + hash3 * 31;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RelativeQuadTo) {
                RelativeQuadTo relativeQuadTo = (RelativeQuadTo)object;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
                // matches Float.hashCode, so a command with NaN offsets still equals itself and
                // keeps a stable hash.
                if (Float.compare(this.dx1, relativeQuadTo.dx1) == 0 && Float.compare(this.dy1, relativeQuadTo.dy1) == 0 && Float.compare(this.dx2, relativeQuadTo.dx2) == 0 && Float.compare(this.dy2, relativeQuadTo.dy2) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public RelativeQuadTo(int i) {
        super(i);
    }
}
