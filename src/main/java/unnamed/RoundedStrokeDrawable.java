/*
 * Draws the outline of a rounded rectangle inside its bounds, with stroke width, colour, inset and
 * corner radius fixed at construction; alpha and colour filter changes go to the one Paint and
 * trigger a redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedStrokeDrawable extends Drawable
{
    public final float cornerRadius;
    public final int inset;
    public final Paint paint;
    
    public RoundedStrokeDrawable(final int strokeWidth, final int inset, final int color, final float cornerRadius) {
        this.inset = inset;
        this.cornerRadius = cornerRadius;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners of the stroke.
        final Paint paint = new Paint(1);
        (this.paint = paint).setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float)strokeWidth);
    }
    
    @Override
    public final void draw(final Canvas canvas) {
        final RectF rectF = new RectF(this.getBounds());
        final int inset = this.inset;
        // Android centres a stroke on its path, so the inset pulls the rectangle in to keep the
        // outer half of the stroke inside the bounds; bounds 0,0,100,50 with inset 2 give the
        // rectangle 2,2,98,48.
        rectF.inset((float)inset, (float)inset);
        final float cornerRadius = this.cornerRadius;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, this.paint);
    }
    
    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because only the outline is painted and the area around
        // it is left uncovered.
        return -3;
    }
    
    @Override
    public final void setAlpha(final int alpha) {
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }
    
    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }
}
