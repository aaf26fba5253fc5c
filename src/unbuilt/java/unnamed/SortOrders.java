/*
 * Holds the shared default comparator, a single SpanLengthComparator created when the class loads.
 */
package unnamed;

import java.util.Comparator;

public abstract class SortOrders {
    public static final Comparator DEFAULT_COMPARATOR;

    static {
        SpanLengthComparator spanLengthComparator = new SpanLengthComparator();
        DEFAULT_COMPARATOR = spanLengthComparator;
    }
}
