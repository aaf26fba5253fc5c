/*
 * Draws an underline under the text covered by this object's own span in the attached layout, one
 * segment per text line. setLayout attaches the layout and reset clears it. Drawing does nothing
 * when no layout is attached, the layout has no lines, its text is not Spanned, or this span is
 * missing or starts at or past the text end.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

public final class SpanUnderlineDrawer extends SpanDecoration {
    public Layout layout;
    public float baseline;
    public Paint paint;

    @Override
    public final void setLayout(Layout layout, CharSequence charSequence) {
        this.layout = layout;
    }

    @Override
    public final void reset() {
        this.layout = null;
    }

    @Override
    public final void drawUnderline(Canvas c) {
        final Layout layout = this.layout;
        if (layout == null) {
            return;
        }

        final int n = layout.getLineCount();

        if (n == 0) {
            return;
        }
        if (!(this.layout.getText() instanceof Spanned)) {
            return;
        }

        final Spanned spanned = (Spanned) this.layout.getText();
        int n2 = spanned.getSpanStart((Object) this);
        if (n2 == -1) {
            return;
        }

        // The end of the last line serves both for the start check and as the fallback end.
        int n3 = this.layout.getLineEnd(n - 1);
        if (n2 >= n3) {
            return;
        }

        // Without a span end, underline up to the end of the text.
        final int spanEnd = spanned.getSpanEnd((Object) this);
        if (spanEnd != -1) {
            n3 = spanEnd;
        }
        final int lineForOffset = this.layout.getLineForOffset(n2);
        final int lineForOffset2 = this.layout.getLineForOffset(n3);
        // Clamped so that an end offset past the text cannot select a line that does not exist.
        final int lastLine = Math.min(this.layout.getLineCount() - 1, lineForOffset2);
        int i = lineForOffset;

        while (i <= lastLine) {
            final int lineStart = this.layout.getLineStart(i);
            final int lineEnd = this.layout.getLineEnd(i);
            final int max = Math.max(n2, lineStart);
            final int min = Math.min(n3, lineEnd);
            // Lines the span does not reach produce an empty range and are skipped.
            if (max < min) {
                float primaryHorizontal = this.layout.getPrimaryHorizontal(max);
                float primaryHorizontal2 = this.layout.getPrimaryHorizontal(min);
                // On a line that the span runs past, the segment extends to the line's right edge
                // instead of stopping at the end offset's horizontal position.
                if ((i < lastLine) && (min == lineEnd)) {
                    primaryHorizontal2 = this.layout.getLineRight(i);
                }

                // The baseline field shifts the underline from each line's baseline; for example,
                // 2 draws it two pixels below.
                final float n4 = this.baseline + this.layout.getLineBaseline(i);
                c.drawLine(primaryHorizontal, n4, primaryHorizontal2, n4, this.paint);
            }
            ++i;
        }
    }
}
