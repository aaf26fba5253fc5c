/*
 * Multimap whose per-key collections are lists, built on CollectionOwner's backing map and its
 * running totalSize. It narrows removeAll and get to List results and adds replaceValues, which
 * keeps totalSize in step with the live collections.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ListMultiMap extends CollectionOwner implements KeyToListMap {
    @Override
    public Map createAsMap() {
        return new AsMapView(this, super.map);
    }

    public final List removeAllValues(Object obj) {
        return (List) super.removeAll(obj);
    }

    /**
     * Swaps a key's values for the iterable's and returns an unmodifiable copy of the old ones; an
     * empty iterable just removes the key. totalSize drops by the old count and rises once per
     * accepted add, so 3 old and 2 new values move it by -1.
     */
    public final List replaceValues(Iterable iterable, Object obj) {
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return (List) super.removeAll(obj);
        }
        Map map = super.map;
        Collection collection = (Collection) map.get(obj);
        if (collection == null) {
            // A missing key gets a fresh collection so the new values have somewhere to go.
            collection = createCollection();
            map.put(obj, collection);
        }
        // The old values are copied first, because clear empties the live collection in place.
        Collection oldValues = createCollection();
        oldValues.addAll(collection);
        super.totalSize -= collection.size();
        collection.clear();
        while (iterator.hasNext()) {
            if (collection.add(iterator.next())) {
                super.totalSize++;
            }
        }
        return Collections.unmodifiableList((List) oldValues);
    }

    @Override
    public final List get(Object obj) {
        return (List) super.get(obj);
    }
}
