/*
 * Abstract List base whose index-based mutators throw UnsupportedOperationException. Its queries
 * are built on size, iterator and list iterators. Iteration, index search and sublists come from
 * ReadOnlyIterator, ReadOnlyListIterator and ReadOnlySubList wrapping this list. Equality and
 * hashing follow the List contract, comparing elements in order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractCollectionBase implements List { // abstract base for read-only lists, forbids all mutation
    public ReadOnlyList() {}

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Sizes are compared first, so the lockstep loop below never runs past the other list's
        // end.
        if (!(obj instanceof List) || size() != ((Collection) obj).size()) {
            return false; // fails fast on non-List objects
        }
        Iterator it = ((Collection) obj).iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            if (!RuntimeUtils.equalsNullSafe(it2.next(), it.next())) { // null-safe per-element comparison
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        // Example: elements [a, null] give (31 + a.hashCode()) * 31 + 0.
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            i = (i * 31) + (next != null ? next.hashCode() : 0); // matches AbstractList hash algorithm
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator it = iterator();
        // Returns the first matching position, or -1 when nothing matches, including for an empty
        // list.
        int i = 0;
        while (it.hasNext()) {
            if (RuntimeUtils.equalsNullSafe(it.next(), obj)) { // null-safe element search
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Starts past the last element and walks backward. After previous() returns a match,
        // nextIndex() equals that element's index; for [x, y, x], searching x gives 2.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (RuntimeUtils.equalsNullSafe(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    /**
     * The int argument is not stored or used.
     */
    public ReadOnlyList(int i) {}
}
