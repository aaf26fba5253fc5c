/*
 * Applies a SpanStyle2 to the text paint at draw time. FillStyle.INSTANCE sets fill, and an
 * ArcPaint sets stroke with its width, miter, join and cap. Any other style is reported and the
 * paint is left as it is.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public SpanStyle2 style;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        SpanStyle2 spanStyle2 = this.style;
        if (textPaint != null) {
            if (spanStyle2.equals(FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (!(spanStyle2 instanceof ArcPaint)) {
                ReadCachedGattKey.reportUnexpected();
                return;
            }
            textPaint.setStyle(Paint.Style.STROKE);
            ArcPaint arcPaint = (ArcPaint) spanStyle2;
            textPaint.setStrokeWidth(arcPaint.strokeWidth);
            textPaint.setStrokeMiter(arcPaint.strokeMiter);
            int join = arcPaint.join;
            // Join codes 0, 1 and 2 give miter, round and bevel; any other code falls back to
            // miter.
            textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            int cap = arcPaint.cap;
            // Cap codes 0, 1 and 2 give butt, round and square; any other code falls back to butt.
            textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            // Clearing the path effect keeps an earlier effect from altering this stroke.
            textPaint.setPathEffect(null);
        }
    }
}
