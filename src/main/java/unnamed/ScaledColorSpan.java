package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * Draws its text in color at textScale times the surrounding size, shifted by baselineShift times
 * the base ascent. Paint and metrics fields are scratch objects overwritten on each call.
 */
public final class ScaledColorSpan extends ReplacementSpan {
    public int color;
    public float textScale;
    public float baselineShift;
    public TextPaint scaledPaint;
    public Paint.FontMetricsInt baseMetrics;
    public Paint.FontMetricsInt scaledMetrics;

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = this.scaledPaint;
        textPaint.set(paint);
        textPaint.setTextSize(this.textScale * paint.getTextSize());
        textPaint.setColor(this.color);
        Paint.FontMetricsInt fontMetricsInt = this.baseMetrics;
        paint.getFontMetricsInt(fontMetricsInt);
        // Ascent is negative, so a positive shift raises the text: ascent -20 and shift 0.5 draw
        // at y - 10.
        canvas.drawText(charSequence, start, end, x, Math.round(fontMetricsInt.ascent * this.baselineShift) + y, textPaint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        TextPaint textPaint = this.scaledPaint;
        Paint.FontMetricsInt fontMetricsInt2 = this.baseMetrics;
        Paint.FontMetricsInt fontMetricsInt3 = this.scaledMetrics;
        textPaint.set(paint);
        textPaint.setTextSize(this.textScale * paint.getTextSize());
        textPaint.setColor(this.color);
        // Only top and ascent widen to fit the shifted, scaled glyphs. Descent and bottom come
        // from the base paint alone.
        if (fontMetricsInt != null) {
            paint.getFontMetricsInt(fontMetricsInt2);
            textPaint.getFontMetricsInt(fontMetricsInt3);
            int iRound = Math.round(fontMetricsInt2.ascent * this.baselineShift);
            fontMetricsInt.top = Math.min(fontMetricsInt.top, Math.min(fontMetricsInt2.top, iRound + fontMetricsInt3.top));
            fontMetricsInt.ascent = Math.min(fontMetricsInt.ascent, Math.min(fontMetricsInt2.ascent, iRound + fontMetricsInt3.ascent));
            fontMetricsInt.descent = Math.max(fontMetricsInt.descent, fontMetricsInt2.descent);
            fontMetricsInt.bottom = Math.max(fontMetricsInt.bottom, fontMetricsInt2.bottom);
        }
        return Math.round(textPaint.measureText(charSequence, start, end));
    }
}
