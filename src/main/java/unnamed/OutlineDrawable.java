/*
 * Paints four shapes onto a canvas, each path with its own shared static paint. Callers set the
 * four path fields before drawing. draw fills them in a fixed order, so each later path covers the
 * earlier ones where they overlap. Alpha and color filter requests are ignored, so the colors set
 * in the static block always apply.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public final class OutlineDrawable extends Drawable
{
    public static final Paint shadowPaint;
    public static final Paint highlightPaint;
    public static final Paint borderPaint;
    public static final Paint fillPaint;
    public Path outerPath;
    public Path innerPath;
    public Path leftPath;
    public Path rightPath;

    @Override
    public final void draw(final Canvas canvas) {
        // outerPath is painted first and rightPath last, which leaves rightPath on top.
        canvas.drawPath(this.outerPath, OutlineDrawable.shadowPaint);
        canvas.drawPath(this.innerPath, OutlineDrawable.highlightPaint);
        canvas.drawPath(this.leftPath, OutlineDrawable.borderPaint);
        canvas.drawPath(this.rightPath, OutlineDrawable.fillPaint);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which tells the framework the drawable may have partly
        // transparent pixels.
        return -3;
    }

    @Override
    public final void setAlpha(final int alpha) {
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
    }

    static {
        (shadowPaint = new Paint()).setColor(-1460227477);
        (highlightPaint = new Paint()).setColor(-1459624551);
        (borderPaint = new Paint()).setColor(-1936472963);
        (fillPaint = new Paint()).setColor(-1469077284);
    }
}
