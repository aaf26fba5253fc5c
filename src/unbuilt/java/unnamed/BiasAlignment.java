/*
 * Places a box of one size inside a larger space using two biases, where -1 puts the box at the
 * start edge, 0 centres it and 1 puts it at the end edge. Both sizes and the result pack two
 * 32-bit ints into one long, with width or x in the high half and height or y in the low half.
 */
package unnamed;

public final class BiasAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontal, float vertical) {
        this.horizontalBias = horizontal;
        this.verticalBias = vertical;
    }

    public final long calculateAlignment(long size, long space, HorizontalDirection direction) {
        HorizontalDirection ltr = HorizontalDirection.Ltr;
        float horizontalBias = this.horizontalBias;
        // The horizontal bias is mirrored for any direction other than Ltr. For example, space
        // width 100 and box width 40 with bias 0 give x = 30, and bias 1 gives 60; with a non-Ltr
        // direction and bias 1 the result is 0.
        float x = (((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f * ((direction != ltr ? horizontalBias * -1.0f : horizontalBias) + 1.0f);
        float y = (((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) / 2.0f * (1.0f + this.verticalBias);
        // Y is masked to the low 32 bits so a negative y cannot overwrite the x held in the high
        // half.
        return (((long) Math.round(x)) << 32) | (Math.round(y) & 4294967295L);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BiasAlignment)) {
                return false;
            }
            BiasAlignment biasAlignment = (BiasAlignment) obj;
            if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0 || Float.compare(this.verticalBias, biasAlignment.verticalBias) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return (Float.hashCode(this.horizontalBias) * 31) + Float.hashCode(this.verticalBias);
    }

    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
