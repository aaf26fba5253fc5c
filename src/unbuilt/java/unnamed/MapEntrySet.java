/*
 * Entry-set view over a ContextBuilder map. Size, clear, contains and remove delegate to the map,
 * and add is rejected. Iteration builds an EntryIterator whose state holds the map and eight
 * EntryCursor slots.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSetBase {

    public ContextBuilder map;

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Adding through the entry view always throws; entries can only enter through the map
        // itself.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        ContextBuilder contextBuilder = this.map;
        Object objGet = contextBuilder.get(entry.getKey());
        // Equal non-null values mean the entry is present. A null lookup counts only if the
        // entry's value is null and the key is present, which tells a missing key apart from a key
        // mapped to null.
        return objGet != null ? objGet.equals(entry.getValue()) : entry.getValue() == null && contextBuilder.containsKey(entry.getKey());
    }

    @Override
    public final Iterator iterator() {
        ContextBuilder contextBuilder = this.map;
        EntryIterator entryIterator = new EntryIterator();
        // Eight cursors are created up front, each pointing back at the same EntryIterator, and
        // handed with the map to its state.
        ReadOnlyArrayIterator[] readOnlyArrayIteratorArr = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            EntryCursor entryCursor = new EntryCursor();
            entryCursor.iterator = entryIterator;
            readOnlyArrayIteratorArr[i] = entryCursor;
        }
        entryIterator.state = new EntryIteratorState(contextBuilder, readOnlyArrayIteratorArr);
        return entryIterator;
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Uses the two-argument remove, so the key goes only if it currently maps to the entry's
        // value.
        return this.map.remove(entry.getKey(), entry.getValue());
    }
}
