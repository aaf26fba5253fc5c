/*
 * Sets a span on a text range after removing earlier spans of the same class with identical bounds
 * and exclusive-exclusive flags, so repeated calls do not stack duplicates.
 */
package unnamed;

import android.text.Spannable;
import android.text.Spanned;

public abstract class SpanUtils {
    public static void setExclusiveSpan(Spannable spannable, Object span, int start, int end) {
        for (Object discarded : spannable.getSpans(start, end, span.getClass())) {
            // Spans that only overlap the range, or that have other flags, are left in place.
            if (spannable.getSpanStart(discarded) == start && spannable.getSpanEnd(discarded) == end && spannable.getSpanFlags(discarded) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannable.removeSpan(discarded);
            }
        }
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
