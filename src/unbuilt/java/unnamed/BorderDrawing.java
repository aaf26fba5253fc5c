/*
 * Keeps three shared FlingSpec constants of 0, 360 and 0.1, and draws up to two strokes. The top
 * color is drawn with the y velocity spring and the top paint, and then the bottom color with the
 * x velocity spring and the bottom paint.
 */
package unnamed;

public abstract class BorderDrawing {
    public static final FlingSpec FULL_TURN_VALUE;

    public static final FlingSpec TINY_VALUE;

    public static final FlingSpec ZERO_VALUE;

    static {
        ZERO_VALUE = new FlingSpec(0.0f);
        FULL_TURN_VALUE = new FlingSpec(360.0f);
        TINY_VALUE = new FlingSpec(0.1f);
    }

    public static final void drawBorderStrokes(DrawScopeDelegate drawScope, long bottomColor, long topColor, ArcPaint bottomPaint, ArcPaint topPaint, FlingState flingState) {
        // A color is skipped when it equals 0L or the color packed from all-zero float components
        // in ColorSpace3.DEFAULT, so either form of that color draws nothing.
        if (!ColorUtils.isSame(topColor, 0L) && !ColorUtils.isSame(topColor, ColorUtils2.packFloatColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpace3.DEFAULT))) {
            drawScope.drawBackdrop(flingState.yVelocitySpring,
                    topColor, topPaint);
        }

        if (!ColorUtils.isSame(bottomColor, 0L) && !ColorUtils.isSame(bottomColor, ColorUtils2.packFloatColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpace3.DEFAULT))) {
            drawScope.drawBackdrop(flingState.xVelocitySpring,
                    bottomColor, bottomPaint);
        }
    }
}
