/*
 * Orders spans by end minus start, shorter first: a length of 3 sorts before 10 because 3 - 10 is
 * negative.
 */
package unnamed;

import java.util.Comparator;

public final class SpanLengthComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        IntProgression span1 = (IntSpan) a;
        IntProgression span2 = (IntSpan) b;
        return span1.end - span1.start - (span2.end - span2.start);
    }
}
