/*
 * Wraps an iterator and yields source elements while predicate.b accepts them. state is -1 when
 * the next element has not been fetched, 1 when one is held in next, and 0 when iteration is over.
 * A new instance must be given state -1, since the int default 0 reads as empty.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, uhe {
    public Iterator source;
    public int state;
    public Object next;
    public ohs predicate;

    // Looks at one source element only: iteration ends at the first element the predicate rejects.
    public final void advance() {
        Iterator iterator = this.source;
        if (iterator.hasNext()) {
            Object candidate = iterator.next();
            if ((Boolean) this.predicate.b.a(candidate)) {
                this.state = 1;
                this.next = candidate;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.advance();
        }
        Object result;
        if (this.state != 0) {
            result = this.next;
            this.next = null;
            // Resetting to -1 drops the held element and makes the following call fetch afresh.
            this.state = -1;
        } else {
            Assertions.failNoSuchElement();
            result = null;
        }
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
