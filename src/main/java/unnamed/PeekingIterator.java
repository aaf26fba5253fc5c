/*
 * Wraps another iterator so that one element can be held back: while hasPeeked is set, next
 * returns peekedValue and clears it instead of advancing delegate.
 */
package unnamed;

import java.util.Iterator;

public final class PeekingIterator implements Iterator {
    public Iterator delegate;
    public boolean hasPeeked;
    public Object peekedValue;

    @Override
    public final boolean hasNext() {
        return hasPeeked || delegate.hasNext();
    }

    @Override
    public final Object next() {
        Object next;
        if (!hasPeeked) {
            next = delegate.next();
        } else {
            next = peekedValue;
            // Clearing both fields drops the held reference and makes the following next call read
            // from the delegate again.
            hasPeeked = false;
            peekedValue = null;
        }
        return next;
    }

    @Override
    public final void remove() {
        // After a peek, the delegate's last returned element is the peeked one, so delegate.remove
        // would delete it rather than the element this iterator last returned.
        if (hasPeeked) {
            throw new IllegalStateException("Can't remove after peeking at next");
        }
        delegate.remove();
    }
}
