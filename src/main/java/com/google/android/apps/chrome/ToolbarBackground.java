package com.google.android.apps.chrome;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Android programmatic Drawable that draws a background for the toolbar.
 */
public class ToolbarBackground extends Drawable {

    /**
     * Starts empty so the first draw with non-empty bounds always builds every paint.
     */
    private Rect mPreviousBounds = new Rect();

    private Paint mBottomBorderPaint;
    private Paint mTopGradientPaint;
    private Paint mInnerHighlightPaint;
    private Paint mDropShadowPaint;

    /**
     * Creates the necessary paints for all the parts of the background.
     * @param bounds The size of the background being drawn.
     */
    private void initPaints(Rect bounds) {
        // If the bounds have changed then re-new all the paints.
        if (!bounds.equals(mPreviousBounds)) {
            // Create initial paints if necessary.
            if (mPreviousBounds.isEmpty()) {
                // The border colour doesn't depend on the bounds, so this paint is only made on
                // the first pass.
                mBottomBorderPaint = new Paint();
                mBottomBorderPaint.setColor(0xFF000000);
            }

            // Create the top gradient paint.
            mTopGradientPaint = new Paint();
            // The gradient ends at bottom-4, where the highlight line starts.
            mTopGradientPaint.setShader(new LinearGradient(
                    bounds.left, bounds.top, bounds.left, bounds.bottom - 4,
                    new int[] {  0xF0000000, 0xE00E0F10, 0xCC1C1E21 },
                    null, Shader.TileMode.MIRROR));

            // Create the inner highlight paint for the upper lip on the toolbar.
            mInnerHighlightPaint = new Paint();
            // The highlight is brightest mid-width and fades towards both ends.
            mInnerHighlightPaint.setShader(new LinearGradient(
                    bounds.left, 0, bounds.right, 0,
                    new int[] { 0x14FFFFFF, 0x66FFFFFF, 0x14FFFFFF }, null, Shader.TileMode.MIRROR));

            // Create the drop shadow paint along the bottom edge.
            mDropShadowPaint = new Paint();
            mDropShadowPaint.setShader(new LinearGradient(
                    bounds.left, 0, bounds.left, 2,
                    new int[] { 0xFF000000, 0x64000000 }, null, Shader.TileMode.MIRROR));

            // Save off the bounds for later comparison.
            mPreviousBounds.set(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Don't bother drawing if this Drawable isn't visible.
        if (!isVisible()) {
            return;
        }

        Rect bounds = getBounds();
        // The bottom four rows are reserved: row bottom-4 takes the highlight, bottom-3 the
        // border, and bottom-2 to bottom the shadow. With height 48, the gradient fills 44 rows.
        assert bounds.height() > 4;

        // Prepare the paints for drawing (new paints are only made when bounds change).
        initPaints(bounds);

        // Draw all the pieces of the background object.
        canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom - 4, mTopGradientPaint);
        canvas.drawLine(bounds.left, bounds.bottom - 4, bounds.right, bounds.bottom - 4,
                mInnerHighlightPaint);
        canvas.drawLine(bounds.left, bounds.bottom - 3, bounds.right, bounds.bottom - 3,
                mBottomBorderPaint);
        canvas.drawRect(bounds.left, bounds.bottom - 2, bounds.right, bounds.bottom,
                mDropShadowPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is not supported.
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        // Parts of the gradient are translucent.
        return PixelFormat.TRANSLUCENT;
    }

}
