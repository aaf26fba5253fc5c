/*
 * Rewrites one stored 2D point in place by shifting each coordinate and dividing both by a shared
 * divisor.
 */
package unnamed;

public final class PointScaler extends MorphCubic {
    public final void scalePoint(OffsetVector3 offset, int i) {
        float[] values = this.values;
        float x = values[i];
        float y = values[i + 1];

        // Example: x = 4, offsetX = 2 and offsetY = 2 give rx = 3. A zero offsetY gives infinity
        // or NaN under float rules.
        float rx = (x + offset.offsetX) / offset.offsetY;
        float ry = (y + offset.scale) / offset.offsetY;

        long packed = FloatPair2.pack(rx, ry);
        // The high 32 bits of the packed value go back to slot i and the low 32 bits to slot i +
        // 1, so i must leave room for both slots.
        values[i] = Float.intBitsToFloat((int) (packed >> 32));
        values[i + 1] = Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public PointScaler(float[] values) {
        super(values);
    }
}
