/*
 * Collection view over a MutableElementSet. Queries, size and iteration read the backing set. Most
 * mutators (add, remove, clear, removeAll, retainAll) are forwarded to it, while addAll and
 * removeIf throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class ReadOnlyCollection implements Collection, ReadOnlyIterator3 {
    public MutableElementSet backing;

    @Override
    public final boolean add(final Object o) {
        return this.backing.add(o);
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.backing.contains(o);
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        // Checks elements one at a time and stops at the first miss; an empty argument returns
        // true.
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!this.backing.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.size == 0;
    }

    @Override
    public final Iterator iterator() {
        final MutableElementSet backing = this.backing;
        // Iteration goes through a new ScatterSetWrapper whose map and mutableMap both point at
        // the backing set.
        final ScatterSetWrapper scatterSetWrapper = new ScatterSetWrapper();
        scatterSetWrapper.map = backing;
        scatterSetWrapper.mutableMap = backing;
        return scatterSetWrapper.iterator();
    }

    @Override
    public final boolean remove(final Object o) {
        return this.backing.remove(o);
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        return this.backing.removeAll(collection);
    }

    @Override
    public final boolean removeIf(final Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        return this.backing.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object[] toArray() {
        // Array conversion is delegated to CollectionArrays with this view.
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        return CollectionArrays.toArrayInto(this, array);
    }
}
