/*
 * Draws a single line of text, inset from the left by padding and centred vertically in its
 * bounds, with its size taken from the text paint's font metrics. Alpha and color-filter changes
 * go to both the fill paint and the text paint. The text and both paints are public fields that
 * must be set before the drawable is drawn or measured.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class LabelDrawable extends Drawable {
    public String text;
    public int padding;
    public Paint fillPaint;
    public Paint textPaint;


    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        Paint textPaint = this.textPaint;
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        int textHeight = metrics.bottom - metrics.top;
        // The baseline is the top of the centred text box minus metrics.top, which is negative:
        // bounds top 0, height 40, top -20 and bottom 5 give (40-25)/2 + 20 = 27.
        int y = bounds.top + (bounds.height() - textHeight) / 2 - metrics.top;
        int x = bounds.left + this.padding;
        canvas.drawText(this.text, x, y, textPaint);
    }

    @Override
    public final int getIntrinsicHeight() {
        Paint.FontMetricsInt metrics = this.textPaint.getFontMetricsInt();
        // Padding is added once to the height but twice to the width.
        return this.padding + metrics.bottom - metrics.top;
    }

    @Override
    public final int getIntrinsicWidth() {
        float textWidth = this.textPaint.measureText(this.text);
        return this.padding * 2 + (int) textWidth;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        this.textPaint.setColorFilter(colorFilter);
    }
}
