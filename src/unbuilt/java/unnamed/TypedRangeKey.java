/*
 * Value object naming a start index and a filter over a ModCountList. Equality and hashing use all
 * three fields, and iteration returns a RangeIterator over the same fields.
 */
package unnamed;

import java.util.Iterator;

public final class TypedRangeKey implements ElementSequence, Iterable, ReadOnlyIterator3 {
    
    public ModCountList source;
    public int start;
    public IndexedKey filter;

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypedRangeKey) {
            TypedRangeKey other = (TypedRangeKey) o;
            // The source is compared by reference and the filter by equals, so filter must be
            // non-null.
            return other.start == this.start && other.source == this.source && other.filter.equals( this.filter );
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With start 2: (2 * 31 + source hash) * 31 + filter hash.
        return (this.start * 31 + source.hashCode()) * 31 + filter.hashCode();
    }

    @Override
    public final Iterator iterator() {
        ModCountList source = this.source;
        int i = this.start;
        IndexedKey filter = this.filter;
        RangeIterator rangeIterator = new RangeIterator();
        rangeIterator.source = source;
        rangeIterator.start = i;
        rangeIterator.filter = filter;
        // Captures the list's modCount when the iterator is made, for comparison as iteration
        // proceeds.
        rangeIterator.expectedModCount = source.modCount;
        return rangeIterator;
    }
}
