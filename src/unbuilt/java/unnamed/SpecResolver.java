/*
 * Maps a shape index to a shape from the theme's shape set and registers a ShapeSpecProvider under
 * key 1 when the class loads. resolveSpecFromComposition reads the theme from the composer and
 * then delegates to resolveSpec.
 */
package unnamed;

public abstract class SpecResolver {

    static {
        ServiceRegistry2.register(1, new ShapeSpecProvider());
    }

    /**
     * Indexes 0 to 14 each pick a theme shape, a fixed shape, or a copy with some corners made
     * square. Any other index falls back to RoundedShape.DEFAULT, the same shape as index 13.
     */
    public static final ProcessFactory resolveSpec(swo shapes, int i) {
        if (i == 1) {
            return shapes.e;
        }
        if (i == 2) {
            return shapes.g;
        }
        if (i == 0) {
            return shapes.h;
        }
        if (i == 3) {
            // Indexes 3, 5 and 11 apply wrapSpec to shapes e, a and d respectively.
            return wrapSpec(shapes.e);
        }
        if (i == 4) {
            return shapes.a;
        }
        if (i == 5) {
            return wrapSpec(shapes.a);
        }
        if (i == 6) {
            return ColorPalette.SHAPE;
        }
        if (i == 7) {
            return shapes.d;
        }
        if (i == 9) {
            return shapes.f;
        }
        if (i == 8) {
            // The last argument sets one bit for each null corner argument; for example, 6 is bits
            // 1 and 2 for the two middle nulls, and 9 is bits 0 and 3.
            return CornerShape.copy(shapes.d, CornerSizes.SQUARE, null, null, CornerSizes.SQUARE, 6);
        }
        if (i == 10) {
            return CornerShape.copy(shapes.d, null, CornerSizes.SQUARE, CornerSizes.SQUARE, null, 9);
        }
        if (i == 11) {
            return wrapSpec(shapes.d);
        }
        if (i == 12) {
            return shapes.c;
        }
        ProcessFactory shape = RoundedShape.DEFAULT;
        if (i == 13) {
            return shape;
        }
        if (i == 14) {
            return shapes.b;
        }
        return shape;
    }

    public static final ProcessFactory resolveSpecFromComposition(int i, ehb composer) {
        return resolveSpec(((ThemeValues) composer.j(LocalTheme.KEY)).shapes, i);
    }

    public static CornerShape wrapSpec(CornerShape shape) {
        // Squares the third and fourth corner arguments and keeps the first two; 3 sets bits 0 and
        // 1 for the two null arguments.
        return CornerShape.copy(shape, null, null, CornerSizes.SQUARE, CornerSizes.SQUARE, 3);
    }
}
