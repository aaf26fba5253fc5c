/*
 * Live set view of a SlotMapping: size reads the mapping's size field, and each iterator call
 * starts a new EntryIterator at index 0.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySet extends AbstractSet {
    public final SlotMapping map;

    public EntrySet(SlotMapping slotMapping) {
        super();
        this.map = slotMapping;
    }

    @Override
    public final Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator();
        entryIterator.owner = this;
        entryIterator.index = 0;
        return entryIterator;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
