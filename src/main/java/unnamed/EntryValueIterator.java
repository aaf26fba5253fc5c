package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Maps each element of the delegate through transform. remove is passed straight to the delegate,
 * so it follows the delegate's rules.
 */
public abstract class EntryValueIterator implements Iterator {
    public final Iterator delegate;

    public EntryValueIterator(Iterator iterator) {
        this.delegate = iterator;
    }

    // Maps each element of the underlying iterator; by default the element is a map entry and its value is returned.
    public Object transform(Object entry) {
        return ((Map.Entry) entry).getValue();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
