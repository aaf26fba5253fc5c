/*
 * Mutable 2D point with bit-exact float equality, created through the static of(x, y) factory.
 */
package unnamed;

public final class TouchLocation {
    public float x;
    public float y;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof TouchLocation)) {
            TouchLocation pointF= (TouchLocation) obj;
            // Comparing floatToIntBits treats NaN as equal to NaN and 0.0f as different from
            // -0.0f, which is consistent with hashCode below.
            if ((Float.floatToIntBits(this.x) == Float.floatToIntBits(pointF.x)) &&
                    (Float.floatToIntBits(this.y) == Float.floatToIntBits(pointF.y)))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the bit patterns of both coordinates with a multiply and XOR; int overflow wraps.
        return (1000003 * (Float.floatToIntBits(this.x) ^ 0xF4243) ^ Float.floatToIntBits(this.y));
    }

    @Override
    public final String toString() {
        // For example, of(1, 2) prints TouchLocation{x=1.0, y=2.0}.
        StringBuilder data = new StringBuilder();
        data.append("TouchLocation{");
        data.append("x=");
        data.append(this.x);
        data.append(", ");
        data.append("y=");
        data.append(this.y);
        data.append("}");
        return data.toString();
    }

    public static TouchLocation of(float x, float y) {
        TouchLocation pointF= new TouchLocation();
        pointF.x = x;
        pointF.y = y;
        return pointF;
    }
}
