/*
 * Exposes the entries of a MapBackingStore as a live Set view. Size, clear, isEmpty and iteration
 * go straight to the store. Lookups match an entry by finding its key's index with indexOf and
 * then comparing the value stored at that index null-safely. Adding is rejected, and remove,
 * removeAll and retainAll call ensureMutable on the store before changing it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSetBase {
    public final MapBackingStore backingMap;

    public EntrySetView(MapBackingStore mapBackingStore) {
        super(0);
        this.backingMap = mapBackingStore;
    }

    @Override // unnamed.AbstractSetBase
    public final int getSize() {
        return this.backingMap.size;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        // The cast runs before the throw, so a non-entry argument fails with ClassCastException
        // rather than UnsupportedOperationException.
        Map.Entry entry = (Map.Entry) obj;
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.AbstractSetBase, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.backingMap.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        MapBackingStore mapBackingStore = this.backingMap;
        // An entry matches only if its key is present and the stored value equals its value; e.g.
        // key k mapped to 2 does not contain the entry (k, 3).
        int indexOf = mapBackingStore.indexOf(entry.getKey());
        return indexOf >= 0 && ObjectsUtil.equalsNullSafe(mapBackingStore.values[indexOf], entry.getValue());
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        // Returns true for an empty collection; any null element, non-entry element or unmatched
        // entry ends the scan with false.
        MapBackingStore mapBackingStore = this.backingMap;
        Iterator it = collection.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            boolean matches = false;
            if (!hasNext) {
                return true;
            }
            Object element = it.next();
            if (element == null) {
                return false;
            }
            try {
                Map.Entry entry = (Map.Entry) element;
                int indexOf = mapBackingStore.indexOf(entry.getKey());
                if (indexOf >= 0) {
                    matches = ObjectsUtil.equalsNullSafe(mapBackingStore.values[indexOf], entry.getValue());
                }
                if (!matches) {
                    return false;
                }
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override // unnamed.AbstractSetBase, java.util.AbstractCollection, java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        MapBackingStore mapBackingStore = this.backingMap;
        return new HashIterator(mapBackingStore, (byte) 0);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        MapBackingStore mapBackingStore = this.backingMap;
        // ensureMutable runs before the lookup, so its check applies even when the entry turns out
        // not to match and false is returned.
        mapBackingStore.ensureMutable();
        int indexOf = mapBackingStore.indexOf(entry.getKey());
        if (indexOf < 0 || !ObjectsUtil.equalsNullSafe(mapBackingStore.values[indexOf], entry.getValue())) {
            return false;
        }
        // Removes only when both key and value match; a matching key with a different value leaves
        // the map unchanged.
        mapBackingStore.removeAt(indexOf);
        return true;
    }

    @Override // unnamed.AbstractSetBase, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        // The store is checked for mutability before the inherited bulk removal walks the set.
        this.backingMap.ensureMutable();
        return super.removeAll(collection);
    }

    @Override // unnamed.AbstractSetBase, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        this.backingMap.ensureMutable();
        return super.retainAll(collection);
    }
}
