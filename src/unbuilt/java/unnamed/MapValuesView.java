/*
 * Presents the values of an f4g map as a live collection: size, emptiness, contains and clear go
 * to the map, and iteration wraps the iterator of the entry view's source. Each removal method
 * first tries AbstractCollection's iterator-based version. If that throws
 * UnsupportedOperationException, it scans the entries and removes keys from the map instead.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapValuesView extends AbstractCollection {
    public final f4g map;

    public MapValuesView(f4g map) {
        super();
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object value) {
        return this.map.containsValue(value);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IteratorWrapper(((EntrySetView)this.map.entrySet()).source.newIterator());
    }

    @Override
    public final boolean remove(Object value) {
        boolean removed;
        try {
            // AbstractCollection.remove walks iterator() and calls Iterator.remove on the first
            // match, which is where UnsupportedOperationException can arise.
            removed = super.remove(value);
        }
        catch(UnsupportedOperationException ignored) {
            f4g target = this.map;
            // The fallback removes only the first entry whose value matches under Objects.equals,
            // so null matches null. For {a=1, b=1}, remove(1) drops one entry and returns true.
            Iterator entries = new EntrySetView(target).source.newIterator();
            while(true) {
                if(!entries.hasNext()) {
                    removed = false;
                    break;
                }

                Map.Entry entry = (Map.Entry)entries.next();
                if(!Objects.equals(value, entry.getValue())) {
                    continue;
                }

                target.remove(entry.getKey());
                removed = true;
                break;
            }
        }

        return removed;
    }

    @Override
    public final boolean removeAll(Collection values) {
        boolean changed;
        try {
            changed = super.removeAll(values);
        }
        catch(UnsupportedOperationException ignored) {
            // Gathers the key of every entry whose value is in values, then removes those keys
            // from U's key set in one call; the result is true if any key went.
            HashSet keys = new HashSet();
            f4g target = this.map;
            Iterator entries = new EntrySetView(target).source.newIterator();
            while(entries.hasNext()) {
                Object entry = entries.next();
                if(!values.contains(((Map.Entry)entry).getValue())) {
                    continue;
                }

                keys.add(((Map.Entry)entry).getKey());
            }

            changed = target.U.keySet().removeAll(((Collection)keys));
        }

        return changed;
    }

    @Override
    public final boolean retainAll(Collection values) {
        boolean changed;
        try {
            changed = super.retainAll(values);
        }
        catch(UnsupportedOperationException ignored) {
            // Gathers the keys whose value is in values and keeps only those in U's key set. For
            // {a=1, b=2} with values [1], b is removed and the call returns true.
            HashSet keys = new HashSet();
            f4g target = this.map;
            Iterator entries = new EntrySetView(target).source.newIterator();
            while(entries.hasNext()) {
                Object entry = entries.next();
                if(!values.contains(((Map.Entry)entry).getValue())) {
                    continue;
                }

                keys.add(((Map.Entry)entry).getKey());
            }

            changed = target.U.keySet().retainAll(((Collection)keys));
        }

        return changed;
    }

    @Override
    public final int size() {
        // The size comes from U directly, so it counts U's entries.
        return this.map.U.size();
    }
}
