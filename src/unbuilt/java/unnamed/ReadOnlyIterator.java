/*
 * Walks a ReadOnlyList by index, starting at 0 and ending at its current size, and rejects
 * removal.
 */
package unnamed;

import java.util.Iterator;

/** Iterator over a {@link ReadOnlyList}. */
public class ReadOnlyIterator implements Iterator, MappedMarker {
    public int position;
    public final ReadOnlyList source;

    public ReadOnlyIterator(ReadOnlyList source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // The size is read on every call, so a change in list length between calls moves the
        // stopping point.
        return position < source.getSize();
    }

    @Override
    public final Object next() {
        Object element;
        if (hasNext()) {
            element = source.get(position++);
        } else {
            // Past the end, the error is raised through CollectionErrors, and null is returned
            // only if that call returns normally.
            CollectionErrors.noSuchElement();
            element = null;
        }
        return element;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
