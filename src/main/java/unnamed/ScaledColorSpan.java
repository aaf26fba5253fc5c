/*
 * Draws a text run in its own colour at textScale times the surrounding text size, with the
 * baseline moved by baselineShift times the base font's ascent. Both draw and getSize load the
 * shared scaledPaint from the incoming paint before using it, so scaledPaint, baseMetrics and
 * scaledMetrics must all be set before the span is laid out or drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public final class ScaledColorSpan extends ReplacementSpan {
    public int color;
    public float textScale;
    public float baselineShift;
    public TextPaint scaledPaint;
    public Paint.FontMetricsInt baseMetrics;
    public Paint.FontMetricsInt scaledMetrics;

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = this.scaledPaint;
        textPaint.set(paint);
        textPaint.setTextSize(this.textScale * paint.getTextSize());
        textPaint.setColor(this.color);
        Paint.FontMetricsInt baseMetrics = this.baseMetrics;
        paint.getFontMetricsInt(baseMetrics);
        // Ascent is negative, so a positive shift raises the text: ascent -20 with shift 0.5 draws
        // at y - 10.
        canvas.drawText(text, start, end, x, Math.round(baseMetrics.ascent * this.baselineShift) + y, textPaint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        TextPaint textPaint = this.scaledPaint;
        Paint.FontMetricsInt baseMetrics = this.baseMetrics;
        Paint.FontMetricsInt scaledMetrics = this.scaledMetrics;
        textPaint.set(paint);
        textPaint.setTextSize(this.textScale * paint.getTextSize());
        textPaint.setColor(this.color);
        if (fm != null) {
            paint.getFontMetricsInt(baseMetrics);
            textPaint.getFontMetricsInt(scaledMetrics);
            int shift = Math.round(baseMetrics.ascent * this.baselineShift);
            // Top and ascent grow to fit the raised scaled glyphs, while descent and bottom only
            // take the base font into account.
            fm.top = Math.min(fm.top, Math.min(baseMetrics.top, shift + scaledMetrics.top));
            fm.ascent = Math.min(fm.ascent, Math.min(baseMetrics.ascent, shift + scaledMetrics.ascent));
            fm.descent = Math.max(fm.descent, baseMetrics.descent);
            fm.bottom = Math.max(fm.bottom, baseMetrics.bottom);
        }
        // Width is measured with the scaled paint, so the reserved room matches what draw paints.
        return Math.round(textPaint.measureText(text, start, end));
    }
}
