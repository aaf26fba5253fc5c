/*
 * Iterates by delegating to a SourceIterator, and removes elements by index from the owning
 * KeySetView2's mutable store.
 */
package unnamed;

import java.util.Iterator;

public final class RemovableIterator implements Iterator, ReadOnlyIterator3 {
    public int lastIndex;
    public SourceIterator delegate;
    public KeySetView2 owner;

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }

    @Override
    public final void remove() {
        int index = lastIndex;
        // A lastIndex of -1 makes remove a no-op. A successful removal resets it to -1, so a
        // second call in a row removes nothing.
        if (index != -1) {
            owner.mutable.removeAt(index);
            lastIndex = -1;
        }
    }
}
