/*
 * Entry-set view over an AsMapView. Its entries come from walking the backing multimap's keys,
 * each mapped through a WrappingFunction bound to that multimap, and removal goes by key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Entry set view backed by the multimap. */
public final class EntrySetView2 extends AbstractEntrySet {
    public final AsMapView backingMap;

    public EntrySetView2(AsMapView backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final Map asMap() {
        return backingMap;
    }

    @Override
    public final Iterator iterator() {
        BackingMultimap multimap = backingMap.multimap;

        multimap.getClass();
        // A new key-set view is built on each call; the getClass() call above throws
        // NullPointerException at once if the multimap is null.
        BackingMapKeySet keySet = new BackingMapKeySet(multimap);
        Objects.requireNonNull(multimap);
        WrappingFunction function = new WrappingFunction();
        function.multimap = multimap;
        return new TransformingIterator(keySet.iterator(), function);
    }

    @Override
    public final boolean remove(Object entry) {
        boolean present;
        // An entry that contains rejects returns false; otherwise its key is removed through a
        // key-set view and the method returns true.
        if (!contains(entry)) {
            present = false;
        } else {
            Map.Entry entry2 = (Map.Entry) entry;
            Objects.requireNonNull(entry2);
            Object key = entry2.getKey();

            BackingMultimap multimap = backingMap.multimap;
            multimap.getClass();
            BackingMapKeySet keySet = new BackingMapKeySet(multimap);
            keySet.remove(key);

            present = true;
        }
        return present;
    }
}
