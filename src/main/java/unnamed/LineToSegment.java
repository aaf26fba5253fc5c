/*
 * Immutable value holding the x and y of a line-to step; it passes the constant 3 to SwitchFlags
 * and builds equality, hashing and text from the two coordinates.
 */
package unnamed;

public final class LineToSegment extends SwitchFlags {
    public final float posX;
    public final float posY;

    public LineToSegment(float posX, float posY) {
        super(3);
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof LineToSegment) {
                LineToSegment other = (LineToSegment) obj;
                // Float.compare, unlike ==, counts NaN as equal to NaN and 0.0f as unequal to
                // -0.0f.
                if (Float.compare(this.posX, other.posX) == 0 && Float.compare(this.posY, other.posY) == 0) {
                return result;
            }
        }
        result = false;
    }

    return result;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(x) + hash(y); Float.hashCode uses the same bits that Float.compare
        // checks, so equal segments hash alike.
        return Float.hashCode(this.posY) + (Float.hashCode(this.posX) * 31);
    }

    @Override
    public final String toString() {
        return "LineTo(x=" + this.posX + ", y=" + this.posY + ")";
    }
}
