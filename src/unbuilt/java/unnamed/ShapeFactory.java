/*
 * Singleton factory that builds rectangle shapes covering the packed size, widened on each side by
 * 30 converted through the density.
 */
package unnamed;

public final class ShapeFactory implements ProcessFactory {
    public static final ShapeFactory INSTANCE = new ShapeFactory();

    @Override
    public final ShapeResult create(long rectSize, DirectionMode layoutDirection, DensityScale density) {
        // rectSize packs the width as float bits in its high 32 bits and the height in its low 32.
        // For example, width 100 with an inset of 60 spans -60 to 160 horizontally and 0 to the
        // height vertically.
        float inset = density.toPx(30.0f);
        return new ShapeResultImpl(new FloatRect(
            -inset,
            0.0f,
            Float.intBitsToFloat((int) (rectSize >> 32)) + inset,
            Float.intBitsToFloat((int) (rectSize & 0xffffffffL))));
    }
}
