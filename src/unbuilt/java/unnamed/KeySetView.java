/*
 * Live set view over a MapBackingStore's keys. Size, lookup, clear and removal go straight to the
 * backing map, and iteration uses a HashIterator over the same map with mode byte 1. add and
 * addAll always throw, so keys can only enter through the map itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class KeySetView extends AbstractSetBase {
    public final MapBackingStore backingMap;

    public KeySetView(MapBackingStore map) {
        super(0);
        this.backingMap = map;
    }

    @Override
    public final int getSize() {
        return this.backingMap.entryCount;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        MapBackingStore map = this.backingMap;
        return new HashIterator(map, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        MapBackingStore map = this.backingMap;
        // Mutability is checked before the lookup, so the check runs even when the key is absent.
        map.checkIsMutable();
        int index = map.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        map.removeEntryAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Checked up front so that an empty collection or one with no matching key still goes
        // through the mutability check.
        this.backingMap.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Same up-front check as removeAll, before the inherited bulk logic runs.
        this.backingMap.checkIsMutable();
        return super.retainAll(collection);
    }
}
