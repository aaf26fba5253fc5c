/*
 * Set view over an ArrayMapBase; its size and iteration read the backing map directly, so changes
 * to the map show through.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ListBackedSet extends AbstractSet {
    public final ArrayMapBase backing;

    public ListBackedSet(ArrayMapBase arrayMapBase) {
        this.backing = arrayMapBase;
    }

    @Override
    public final Iterator iterator() {
        EntryIterator entryIt = new EntryIterator();
        entryIt.container = this.backing;
        // size holds the last valid index rather than a count, and index starts at -1, one before
        // the first entry.
        entryIt.size = backing.size - 1;
        entryIt.index = -1;
        return entryIt;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
