/*
 * Slices a text's span list to a character range, optionally filtering spans by their span object,
 * and tests whether two ranges overlap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class RangeUtils2 {
    static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
        new SpannedText("");
    }

    /**
     * Returns spans for the range i to j. The result is null when the range is empty or there are
     * no spans, the original list itself when the range covers the whole text and there is no
     * filter, and otherwise a new list.
     */
    public static final List sliceSpans(SpannedText pair, int i, int j, Function1 filter) {
        ArrayList copy;
        if (i == j) {
            return null;
        }
        List spans = pair.spans;
        if (spans == null) {
            return null;
        }
        // A range starting at 0 and reaching or passing the text length keeps every position as it
        // is, so only filtering applies.
        if (i == 0 && j >= pair.text.length()) {
            if (filter == null) {
                return spans;
            } else {
                copy = new ArrayList(spans.size());
                int index = 0;
                int count = spans.size();

                while (index < count) {
                    Object source = spans.get(index);
                    Object result = ((SortableItem)source).span;

                    // The filter sees only the span object, but the whole original item, with its
                    // positions, is what gets kept.
                    if ((Boolean)((SpanFilter)filter).invoke(result)) {
                        copy.add(source);
                    }

                    ++index;
                }

                return copy;
            }
        } else {
            copy = new ArrayList(spans.size());
            int index = 0;
            int count = spans.size();
            while (index < count) {
                SortableItem item = (SortableItem)spans.get(index);
                boolean accepted;
                // With no filter, every span is accepted and only the overlap test decides.
                if (filter != null) {
                    Object span = item.span;
                    accepted = (Boolean)((SpanFilter)filter).invoke(span);
                } else {
                    accepted = true;
                }

                if (accepted) {
                    int spanStart = item.start;
                    int spanEnd = item.end;
                    // Overlapping spans are clipped to the range and shifted so their offsets are
                    // relative to i. With i=5 and j=10, a span from 3 to 7 becomes 0 to 2, and one
                    // from 8 to 12 becomes 3 to 5.
                    if (rangesOverlap(i, j, spanStart, spanEnd)) {
                        String tag = item.tag;
                        SpanStyle span = (SpanStyle) item.span;
                        int newStart = MathUtil.clamp(spanStart, i, j) - i;
                        int newEnd = MathUtil.clamp(spanEnd, i, j) - i;
                        copy.add(new SortableItem(newStart, newEnd, span, tag));
                    }
                }
                ++index;
            }
            return copy;
        }
    }

    /**
     * Two ranges overlap when each starts before the other ends; an empty range also counts when
     * it starts where the other starts. For example, 2..5 and 4..8 overlap, 2..5 and 5..8 do not,
     * and the empty 3..3 matches 3..6.
     */
    public static final boolean rangesOverlap(int start1, int end1, int start2, int end2) {
        boolean sameStart = start1 == end1 | start2 == end2;
        boolean valid = sameStart & start1 == start2 |
                start1 < end2 & start2 < end1;
        return valid;
    }
}
