package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** A MetricAffectingSpan that applies a text skew on top of the existing skew. */
public final class SkewTextSpan extends MetricAffectingSpan {
    public float skew;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The skew is added to the current skew, so nested spans accumulate. For example, -0.25 on
        // top of -0.25 draws at -0.5.
        textPaint.setTextSkewX(skew + textPaint.getTextSkewX());
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        // The same skew is applied while measuring, so measured widths match the drawn text.
        textPaint.setTextSkewX(skew + textPaint.getTextSkewX());
    }
}
