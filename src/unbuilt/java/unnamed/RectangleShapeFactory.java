/*
 * Builds the same rectangle whatever the layout direction and density, with bounds unpacked from 0
 * and the packed size.
 */
package unnamed;

public final class RectangleShapeFactory implements ProcessFactory {
    @Override
    public final ShapeResult create(long size, bse layoutDirection, Density density) {
        return new ShapeResultImpl(BoundsUnpacker.unpackBounds(0L, size));
    }

    @Override
    public final String toString() {
        return "RectangleShape";
    }
}
