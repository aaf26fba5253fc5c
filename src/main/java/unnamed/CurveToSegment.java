/*
 * Value type for a curve segment defined by three points (x1,y1), (x2,y2) and (x3,y3). The int
 * given to the constructor goes straight to SwitchFlags. equals, hashCode and toString each cover
 * all six coordinates.
 */
package unnamed;

public final class CurveToSegment extends SwitchFlags {
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    public float x3;
    public float y3;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof CurveToSegment) {
                CurveToSegment other= (CurveToSegment) obj;
                // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f.
                // Float.hashCode makes the same distinctions, so equal segments always hash alike.
                if (Float.compare(this.x1, other.x1) == 0 && Float.compare(this.y1, other.y1) == 0
                        && Float.compare(this.x2, other.x2) == 0 && Float.compare(this.y2, other.y2)
                        == 0 && Float.compare(this.x3, other.x3) == 0 && Float.compare(
                        this.y3, other.y3) == 0) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Folds the six hashes in field order with multiplier 31, as
        // ((((h(x1)*31+h(y1))*31+h(x2))*31+h(y2))*31+h(x3))*31+h(y3), and int overflow simply
        // wraps.
        return Float.hashCode(this.y3) + ((Float.hashCode(this.x3) + ((Float.hashCode(this.y2)
                + ((Float.hashCode(this.x2) + ((Float.hashCode(this.y1) + (Float.hashCode(
                this.x1) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The prefix is "CurveTo", not the class name; an all-zero segment prints CurveTo(x1=0.0,
        // y1=0.0, x2=0.0, y2=0.0, x3=0.0, y3=0.0).
        StringBuilder result = new StringBuilder("CurveTo(x1=");
        result.append(this.x1);
        result.append(", y1=");
        result.append(this.y1);
        result.append(", x2=");
        result.append(this.x2);
        result.append(", y2=");
        result.append(this.y2);
        result.append(", x3=");
        result.append(this.x3);
        result.append(", y3=");
        result.append(this.y3);
        result.append(")");
        return result.toString();
    }

    public CurveToSegment(int args) {
        super(args);
    }
}
