/*
 * Forces each line a span covers to a fixed height by widening, or narrowing, the font metrics
 * evenly above and below. chooseHeight keeps the original top and bottom for the current start/end
 * range. Repeated calls for the same line therefore work from those originals rather than from
 * metrics it has already changed.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public float fixedLineHeight;
    public int cachedTop;
    public int cachedBottom;
    public int cachedStart;
    public int cachedEnd;

    @Override
    public final void chooseHeight(CharSequence charSequence, int start, int end, int spanStartV, int lineHeight, Paint.FontMetricsInt fontMetricsInt) {
        synchronized (this) {
            // A call at the span's own start clears the cache, so a new layout pass reads fresh
            // metrics instead of values left from an earlier pass.
            if ((charSequence instanceof Spanned) && start == ((Spanned) charSequence).getSpanStart(this)) {
                this.cachedTop = -1;
                this.cachedBottom = -1;
                this.cachedStart = -1;
                this.cachedEnd = -1;
            }
            int top = fontMetricsInt.top;
            int bottom = fontMetricsInt.bottom;
            // The metrics are recorded only when the line range changes, because on a repeat call
            // for the same range fontMetricsInt may already hold adjusted values.
            if (start != this.cachedStart || end != this.cachedEnd) {
                this.cachedTop = top;
                this.cachedBottom = bottom;
            }
            this.cachedStart = start;
            this.cachedEnd = end;
            float fixedHeight = this.fixedLineHeight;
            // A fixedLineHeight of 0 or less leaves the metrics unchanged.
            if (fixedHeight > 0.0f) {
                // Example: a fixed height of 20 with an original bottom minus top of 15 gives
                // halfExtra 2.5, so top moves up by floor 2 and bottom down by ceil 3, totalling
                // 20; a smaller fixed height gives a negative halfExtra and shrinks the line.
                double halfExtra = ((double) (fixedHeight - ((float) (this.cachedBottom - this.cachedTop)))) / 2.0d;
                int newTop = (int) (((double) this.cachedTop) - Math.floor(halfExtra));
                fontMetricsInt.top = newTop;
                int newBottom = (int) (((double) this.cachedBottom) + Math.ceil(halfExtra));
                fontMetricsInt.bottom = newBottom;
                fontMetricsInt.ascent = newTop;
                fontMetricsInt.descent = newBottom;
            }
        }
    }
}
