/*
 * Applies spans for one key to the text over a list of ranges. rangesValue holds parallel arrays
 * of start and end offsets, and spanFactory makes a fresh span for each range that fits inside the
 * text.
 */
package unnamed;

import android.text.ParcelableSpan;
import android.text.SpannableString;

import java.util.function.BiConsumer;

public final class SpanApplier implements BiConsumer {
    public SpannableString text;
    public SpanProvider spanFactory;

    @Override
    public final void accept(Object spanKey, Object rangesValue) {
        SpannableString spannableString = this.text;
        SpanProvider spanProvider = this.spanFactory;
        int[][] ranges = (int[][]) rangesValue;
        if (ranges == null || ranges.length != 2 || ranges[0] == null || ranges[1] == null) {
            return;
        }
        int length = ranges[0].length;
        // An empty pair of arrays, or arrays of unequal length, applies nothing at all.
        if (length <= 0 || length != ranges[1].length) {
            return;
        }
        int index = 0;
        while (true) {
            int[] starts = ranges[0];
            if (index >= starts.length) {
                return;
            }
            int start = starts[index];
            int end = ranges[1][index];
            // Example: for text of length 10, starts {0, 5} and ends {3, 20} put a span on [0, 3)
            // and skip the second pair, because 20 is past the length.
            if (start <= end && start >= 0 && end <= spannableString.length()) {
                // A new span is made for each range, because setting the same span object again
                // would move it rather than add a second copy.
                ParcelableSpan span = spanProvider.toSpan(spanKey);
                if (span != null) {
                    spannableString.setSpan(span, start, end, 0);
                }
            }
            index++;
        }
    }
}
