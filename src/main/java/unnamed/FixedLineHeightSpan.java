package unnamed;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

/**
 * Forces each line to fixedLineHeight by padding top and bottom evenly. A value of 0 or less
 * leaves the metrics unchanged.
 */
public final class FixedLineHeightSpan implements LineHeightSpan {
    public float fixedLineHeight;
    public int cachedTop;
    public int cachedBottom;
    public int cachedStart;
    public int cachedEnd;

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        synchronized (this) {
            // At the span's first line the cache is cleared, so metrics from an earlier layout
            // pass are not reused.
            if ((charSequence instanceof Spanned) && i == ((Spanned) charSequence).getSpanStart(this)) {
                this.cachedTop = -1;
                this.cachedBottom = -1;
                this.cachedStart = -1;
                this.cachedEnd = -1;
            }
            int i5 = fontMetricsInt.top;
            int i6 = fontMetricsInt.bottom;
            // The original top and bottom are kept per line range because fontMetricsInt is
            // changed in place. Without this, a repeat call for the same line would pad it twice.
            if (i != this.cachedStart || i2 != this.cachedEnd) {
                this.cachedTop = i5;
                this.cachedBottom = i6;
            }
            this.cachedStart = i;
            this.cachedEnd = i2;
            float f = this.fixedLineHeight;
            if (f > 0.0f) {
                // For example, top -20, bottom 5 and height 30 give 2.5 extra, so top becomes -22
                // and bottom becomes 8. A smaller height shrinks the line the same way.
                double floor = ((double) (f - ((float) (this.cachedBottom - this.cachedTop)))) / 2.0d;
                int floor2 = (int) (((double) this.cachedTop) - Math.floor(floor));
                fontMetricsInt.top = floor2;
                int ceil = (int) (((double) this.cachedBottom) + Math.ceil(floor));
                fontMetricsInt.bottom = ceil;
                fontMetricsInt.ascent = floor2;
                fontMetricsInt.descent = ceil;
            }
        }
    }
}
