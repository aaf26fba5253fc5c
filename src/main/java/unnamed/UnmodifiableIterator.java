package unnamed;

import java.util.Iterator;

/** Walks the delegate's elements; removing through it is refused. */
public final class UnmodifiableIterator extends ReadOnlyIterator2 {
    public Iterator delegate;

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }
}
