/*
 * Presents a SortedArrayMap as a set of its entries. Membership looks up the entry's key in the
 * map and compares the stored value. Iteration uses an ElementIterator bound to the map with its
 * index starting at -1. Size first runs sortAndDedupe on the map and then reads its size field.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet2
extends AbstractSet {
    public final SortedArrayMap map;

    public MapEntrySet2(SortedArrayMap sortedArrayMap) {
        this.map = sortedArrayMap;
    }

    @Override
    public final boolean contains(Object object) {
        // An argument that is not a Map.Entry throws ClassCastException; two nulls count as a
        // match, and otherwise equals on the stored value decides.
        Map.Entry entry = (Map.Entry) object;
        Object object2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        return object2 == value || object2 != null && object2.equals(value);
    }

    @Override
    public final Iterator iterator() {
        SortedArrayMap sortedArrayMap = this.map;
        ElementIterator elementIterator = new ElementIterator();
        Objects.requireNonNull(sortedArrayMap);
        elementIterator.list = sortedArrayMap;
        elementIterator.index = -1;
        return elementIterator;
    }

    @Override
    public final int size() {
        SortedArrayMap sortedArrayMap = this.map;
        sortedArrayMap.sortAndDedupe();
        return sortedArrayMap.size;
    }
}
