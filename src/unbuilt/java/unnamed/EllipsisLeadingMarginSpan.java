/*
 * Leading-margin span that reserves no margin width; on the last line of an ellipsized layout it
 * shifts the canvas horizontally by a computed offset instead.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without a layout or paint, nothing is measured or moved.
        if (layout != null && paint != null) {
            int lineForOffset = layout.getLineForOffset(start);
            // Only the final line counts, found by mapping start to its line index.
            if (lineForOffset == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = ThreadLocalHolder2.threadLocal;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    // The shift is the sum of the line-start offset and the ellipsis offset; the
                    // translation is not undone here, so anything drawn on this canvas afterwards
                    // is moved by it.
                    float a = EllipsisLayoutUtils.lineStartOffset(layout, lineForOffset, paint)
                            + EllipsisLayoutUtils.ellipsisOffset(layout, lineForOffset, paint);
                    if (a != 0.0f) {
                        canvas.translate(a, 0.0f);
                    }
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
