package unnamed;

import android.text.Spannable;

public abstract class SpanUtils {
    /**
     * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static void setExclusiveSpan(Spannable spannable, Object span, int start, int end) {
        for (Object discarded : spannable.getSpans(start, end, span.getClass())) {
            // An existing span of the same class, range and flags is replaced, not stacked; other
            // overlapping spans stay.
            if (spannable.getSpanStart(discarded) == start && spannable.getSpanEnd(discarded) == end && spannable.getSpanFlags(discarded) == 33) {
                spannable.removeSpan(discarded);
            }
        }
        spannable.setSpan(span, start, end, 33);
    }
}
