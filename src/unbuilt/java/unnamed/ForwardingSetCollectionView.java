/*
 * A collection view whose element reads and removals go through an IteratorWrapper over
 * delegateSet. delegate and backingCollection both report delegateCollection. contains,
 * containsAll, remove, removeAll and retainAll each walk that wrapped iterator and remove through
 * it, so changes reach the set. toArray sizes its array with size() and fills it through
 * ElementCheck.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class ForwardingSetCollectionView extends ForwardingCollectionBase {
    public Set delegateSet;
    public Collection delegateCollection;

    @Override
    public final boolean contains(Object element) {
        return ListUtils2.containsItem(this.iterator(), element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument returns true. The loop stops at the first element that contains
        // rejects. Each contains is a linear walk, so the cost is the product of both sizes.
        boolean result = true;
        Iterator iterator = collection.iterator();

        do {
            if (!iterator.hasNext()) {
                return result;
            }
        } while (this.contains(iterator.next()));

        result = false;
        return result;
    }

    @Override
    public final Object delegate() {
        return this.delegateCollection;
    }

    @Override
    public final Collection backingCollection() {
        return this.delegateCollection;
    }

    @Override
    public final Iterator iterator() {
        Iterator raw = this.delegateSet.iterator();
        IteratorWrapper wrapper = new IteratorWrapper();
        wrapper.delegate = raw;
        return wrapper;
    }

    @Override
    public final boolean remove(Object element) {
        // Removes only the first match by Objects.equals, so a null element can be matched and
        // removed too.
        Iterator iterator = this.iterator();

        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (!Objects.equals(iterator.next(), element));

        iterator.remove();
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator iterator = this.iterator();

        boolean changed;
        boolean next;
        // changed turns true at the first removal and stays true. For example, {a, b, c} minus [b,
        // x] removes b and returns true.
        for (changed = false; iterator.hasNext(); changed = next) {
            Object element = iterator.next();
            next = changed;
            if (collection.contains(element)) {
                iterator.remove();
                next = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator iterator = this.iterator();

        boolean changed;
        boolean next;
        // Keeps only elements the argument contains. Retaining against an empty collection removes
        // everything and returns true when the view was non-empty.
        for (changed = false; iterator.hasNext(); changed = next) {
            Object element = iterator.next();
            next = changed;
            if (!collection.contains(element)) {
                iterator.remove();
                next = true;
            }
        }

        return changed;
    }

    @Override
    public final Object[] toArray() {
        // size() fixes the array length before ElementCheck fills it.
        return this.toArray(new Object[this.size()]);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ElementCheck.toArrayInto(this, array);
    }
}
