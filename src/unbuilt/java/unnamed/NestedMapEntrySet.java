/*
 * Presents a map of maps as one flat entry set, where each element pairs an outer key with one
 * inner entry. contains and remove find the inner map by outer key and test its entry set with an
 * immutable (innerKey, value) entry. size adds up the inner-map sizes, the iterator walks outer
 * entries and then each inner map, and clear empties the outer map. Every operation reads or
 * writes the live backing map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class NestedMapEntrySet extends AbstractSet {
    public final NestedMapHolder backingMap;

    @Override
    public final void clear() {
        this.backingMap.nestedMap.clear();
    }

    @Override
    public final boolean contains(Object o) {
        boolean found = false;
        // An object that is not an entry is never contained.
        if((o instanceof EntryLike)) {
            NestedMapHolder map = this.backingMap;
            NestedMapWrapper nestedMapWrapper = new NestedMapWrapper(map);
            EntryImpl entry = (EntryImpl)((EntryLike)o);
            Map innerMap = (Map)MapUtils.getNested(nestedMapWrapper, entry.outerKey);
            // A missing outer key means the entry is not contained.
            if(innerMap != null) {
                Collection innerEntries = innerMap.entrySet();
                Object innerKey = entry.innerKey;
                Object value = entry.value;
                try {
                    if(innerEntries.contains(new AbstractMap.SimpleImmutableEntry(innerKey, value))) {
                        found = true;
                        return found;
                    }

                    return false;
                }
                catch(ClassCastException | NullPointerException e) {
                    return found;
                }
            }
        }

        return found;
    }

    @Override
    public final Iterator iterator() {
        NestedMapHolder map = this.backingMap;
        NodeIterator3 nodeIterator = new NodeIterator3();
        nodeIterator.outerIterator = map.nestedMap.entrySet().iterator();
        // The inner iterator starts empty, with the outer iterator positioned before the first
        // inner map.
        nodeIterator.innerIterator = EmptyIterator.INSTANCE;
        return nodeIterator;
    }

    @Override
    public final boolean remove(Object o) {
        boolean removed = false;
        if((o instanceof EntryLike)) {
            NestedMapHolder map = this.backingMap;
            NestedMapWrapper nestedMapWrapper = new NestedMapWrapper(map);
            EntryImpl entry = (EntryImpl)((EntryLike)o);
            Map innerMap = (Map)MapUtils.getNested(nestedMapWrapper, entry.outerKey);
            if(innerMap != null) {
                Collection innerEntries = innerMap.entrySet();
                Object innerKey = entry.innerKey;
                Object value = entry.value;
                try {
                    // Removing through the inner entry set changes the inner map directly. An
                    // inner map emptied this way stays under its outer key.
                    if(innerEntries.remove(new AbstractMap.SimpleImmutableEntry(innerKey, value))) {
                        removed = true;
                        return removed;
                    }

                    return false;
                }
                catch(ClassCastException | NullPointerException e) {
                    return removed;
                }
            }
        }

        return removed;
    }

    @Override
    public final int size() {
        // For example, inner maps of sizes 2 and 3 give 5. The total is recomputed on each call,
        // so the cost grows with the number of inner maps.
        Iterator innerMaps = this.backingMap.nestedMap.values().iterator();
        int total = 0;
        while(innerMaps.hasNext()) {
            total += ((Map)innerMaps.next()).size();
        }

        return total;
    }

    public NestedMapEntrySet(NestedMapHolder map) {
        super();
        this.backingMap = map;
    }
}
