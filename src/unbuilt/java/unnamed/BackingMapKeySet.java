/*
 * Membership and size come from the multimap's key index, and removing a key removes all of its
 * values. Iteration walks the backing map with a fresh seen-set and compares against the
 * multimap's modification count captured when the iterator was created.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

/**
 * Key set view of a {@link LinkedMultimap}.
 */
public final class BackingMapKeySet extends AbstractCollectionView {
    public final LinkedMultimap backingMap;

    public BackingMapKeySet(LinkedMultimap keySet) {
        this.backingMap = Objects.requireNonNull(keySet);
    }

    @Override public boolean contains(Object o) {
        return backingMap.keyIndex.containsKey(o);
    }

    @Override public Iterator iterator() {
        KeyIterator iterator = new KeyIterator();
        iterator.multimap = backingMap;
        // The seen-set's initial capacity is derived from the current key count, read through a
        // second view of the same multimap.
        int capacity = new BackingMapKeySet(backingMap).size();
        iterator.seen = new HashSet<>(StructJsonFormatter.capacityFor(capacity));
        iterator.map = backingMap.map;
        iterator.expectedModCount = backingMap.modCount;
        return iterator;
    }

    @Override public boolean remove(Object o) {
        // Returns true only when the key had at least one value to remove.
        return !backingMap.removeAll(o).isEmpty();
    }

    @Override public int size() {
        return backingMap.keyIndex.size();
    }
}
