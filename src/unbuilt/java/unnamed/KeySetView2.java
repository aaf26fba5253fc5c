/*
 * Set view over an Endpoint open-addressing table. contains, size, isEmpty, equals, hashCode and
 * toString read backing, while add, remove, clear and the bulk writes go to mutable. Bulk writes
 * report a change by comparing originCount before and after. equals and retainAll walk the control
 * words eight slots per long.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView2 implements Iterator3, Set, MutableSetMarker {
    public Endpoint backing;
    public Endpoint mutable;

    @Override
    public final boolean add(Object obj) {
        return this.mutable.add(obj);
    }

    /**
     * Inserts each element; it returns false when every element was already present, because
     * originCount stays the same.
     */
    @Override
    public final boolean addAll(Collection collection) {
        Endpoint endpoint = this.mutable;
        int i = endpoint.originCount;
        Iterator it = ((Collection) ((Iterable) collection)).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            endpoint.insert(next);
        }
        return i != this.mutable.originCount;
    }

    @Override
    public final void clear() {
        this.mutable.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Endpoint endpoint = this.backing;
        for (Object obj : collection) {
            if (!endpoint.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Another KeySetView2 is compared by its backing Endpoint. Any other Set must have the same
     * size and contain every occupied element, and a non-Set object is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        Endpoint endpoint = this.backing;
        if (this != obj) {
            if (obj instanceof KeySetView2) {
                return endpoint.equals(((KeySetView2) obj).backing);
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                if (endpoint.originCount == set.size()) {
                    Object[] objArr = endpoint.elements;
                    long[] jArr = endpoint.controls;
                    // Scans groups 0 through controls.length - 2; the final control word is not
                    // read.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            // Each set bit marks an occupied slot in this group of eight.
                            for (long j = ~jArr[i] & -9187201950435737472L; j != 0L; j &= j - 1L) {
                                // -9187201950435737472L is 0x8080808080808080, the high bit of
                                // each of the eight control bytes. The lowest set bit's position
                                // divided by 8 gives the byte, and so the slot: bit 23 in group 1
                                // gives slot 8 + 2 = 10.
                                if (!set.contains(objArr[(i << 3) + (Long.numberOfTrailingZeros(j) >>> 3)])) {
                                    return false;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.backing.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    /**
     * lastIndex starts at -1 before any element is returned; the elements come from a sequence
     * delegate built around this view.
     */
    @Override
    public final Iterator iterator() {
        RemovableIterator removableIterator = new RemovableIterator();
        removableIterator.owner = this;
        removableIterator.lastIndex = -1;
        removableIterator.delegate = SequenceIterators.iterator(new RemovableIterator$iterator$1(this, removableIterator, null));
        return removableIterator;
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutable.remove(obj);
    }

    /**
     * Discards each element of the collection; it returns true only if at least one was present.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        Endpoint endpoint = this.mutable;
        int i = endpoint.originCount;
        Iterator it = ((Iterable) collection).iterator();
        while (it.hasNext()) {
            endpoint.discard(it.next());
        }
        return i != this.mutable.originCount;
    }

    /**
     * Removes every occupied slot whose element is missing from the collection. The occupancy mask
     * j is taken from the control word before any removal in that group, so removeAt does not
     * change which bits the inner loop visits.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        Endpoint endpoint = this.mutable;
        Object[] objArr = endpoint.elements;
        int countBefore = endpoint.originCount;
        long[] jArr = endpoint.controls;
        int length = jArr.length - 2;
        if (length >= 0) {
            int groupIndex = 0;
            while (true) {
                for (long j = ~jArr[groupIndex] & -9187201950435737472L; j != 0L; j &= j - 1L) {
                    int slot = (groupIndex << 3) + (Long.numberOfTrailingZeros(j) >>> 3);
                    if (!CollectionUtils.contains((Iterable) collection, objArr[slot])) {
                        endpoint.removeAt(slot);
                    }
                }
                if (groupIndex == length) {
                    break;
                }
                groupIndex++;
            }
        }
        return countBefore != this.mutable.originCount;
    }

    @Override
    public final int size() {
        // The size comes from backing, while writes go to mutable.
        return this.backing.originCount;
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final String toString() {
        return this.backing.toString();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionArrays.toArrayInto(this, objArr);
    }
}
