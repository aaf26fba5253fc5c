/*
 * Maps a position index to a corner shape from the theme the composer currently provides, and
 * holds a static Shapes set built from eight theme tokens.
 */
package unnamed;

public abstract class MotionSpecs {
    public static final Shapes specs = new Shapes(ThemeTokens.primaryToken, ThemeTokens.secondaryToken, ThemeTokens.tertiaryToken, ThemeTokens.surfaceToken, ThemeTokens.errorToken, ThemeTokens.outlineToken, ThemeTokens.backgroundToken, ThemeTokens.shadowToken);

    public static final ProcessFactory getSpecAt(int position, Composer $composer) {
        Shapes shapes = ((ThemeValues) $composer.consume(LocalTheme.local)).shapes;
        ShapeSpec large = shapes.large;
        ProcessFactory shapeSpec = large;
        ShapeSpec extraSmall = shapes.extraSmall;
        ProcessFactory fallback = extraSmall;
        ShapeSpec extraLarge = shapes.extraLarge;
        // Positions 0, 1 and 2 return extraExtraLarge, extraLarge and extraLargeIncreased.
        // Position 3 returns a copy of extraLarge made by ShapeSpec.create with two zero extents,
        // and position 4 falls through to extraSmall.
        if (position == 0) {
            return shapes.extraExtraLarge;
        }
        if (position == 1) {
            return extraLarge;
        }
        if (position == 2) {
            return shapes.extraLargeIncreased;
        }
        if (position == 3) {
            CornerExtent zero = SpringFactory.of(0.0f);
            shapeSpec = ShapeSpec.create(extraLarge, null, null, SpringFactory.of(0.0f), zero, 3);
        } else {
            // Position 5 derives from extraSmall, 6 is a circle, and 7 returns large unchanged.
            // Positions 8, 10 and 11 derive from large with zero extents in different argument
            // slots, 9 is largeIncreased and 12 is medium.
            if (position != 4) {
                if (position == 5) {
                    CornerExtent zero = SpringFactory.of(0.0f);
                    return ShapeSpec.create(extraSmall, null, null, SpringFactory.of(0.0f), zero, 3);
                }
                if (position == 6) {
                    return CircularShape.INSTANCE;
                }
                if (position == 7) {
                    return shapeSpec;
                }
                if (position == 8) {
                    return ShapeSpec.create(large, SpringFactory.of(0.0f), null, null, SpringFactory.of(0.0f), 6);
                }
                if (position == 9) {
                    return shapes.largeIncreased;
                }
                if (position == 10) {
                    return ShapeSpec.create(large, null, SpringFactory.of(0.0f), SpringFactory.of(0.0f), null, 9);
                }
                if (position == 11) {
                    CornerExtent zero = SpringFactory.of(0.0f);
                    return ShapeSpec.create(large, null, null, SpringFactory.of(0.0f), zero, 3);
                }
                if (position == 12) {
                    return shapes.medium;
                }
                // Past 12, only 14 returns small. Position 13, negative positions and anything
                // above 14 reach this fallback and get RoundedShape.NONE.
                fallback = RoundedShape.NONE;
                if (position != 13 && position == 14) {
                    return shapes.small;
                }
            }
            // Position 4 arrives here with fallback still set to extraSmall.
            shapeSpec = fallback;
        }
        return shapeSpec;
    }
}
