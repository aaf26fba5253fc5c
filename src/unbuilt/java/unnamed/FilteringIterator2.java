/*
 * Lazy iterator over source that yields only the elements for which the predicate's filter returns
 * false.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator2 implements Iterator, ReadOnlyIterator3 {
    public Iterator source;
    public FilteringSequence predicate;
    public Object nextItem;
    /**
     * -1 means the lookahead is pending, 1 means nextItem holds a match, and 0 means the source is
     * exhausted. Only the -1 state triggers advance.
     */
    public int state;

    public final void advance() {
        while (source.hasNext()) {
            Object o = source.next();
            FilteringSequence p = this.predicate;
            Object arg = p.filter.invoke(o);
            // Elements whose filter result is true are skipped.
            if (!((Boolean) arg).booleanValue()) {
                nextItem = o;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            advance();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            advance();
        }
        int s2 = state;
        Object item;
        if (s2 == 0) {
            // Once the iterator is exhausted, next calls Assertions.noSuchElement instead of
            // returning an item.
            Assertions.noSuchElement();
            return null;
        }
        item = nextItem;
        nextItem = null;
        // Resetting to -1 makes the next hasNext or next pull a new match; nulling nextItem drops
        // the reference to the returned element.
        state = -1;
        return item;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
