/*
 * Set view over the keys of a ContextBuilder map. size, contains, remove and clear go straight to
 * the map, so changes made through the view change the map, while add always throws.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetView3 extends AbstractSetBase {
    public ContextBuilder map;

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        ContextBuilder contextBuilder = this.map;
        // Each iterator gets eight fresh ArrayIteratorImpl helpers, which are handed to
        // KeyIterator along with the map.
        ReadOnlyArrayIterator[] readOnlyArrayIteratorArr = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            readOnlyArrayIteratorArr[i] = new ArrayIteratorImpl();
        }
        return new KeyIterator(contextBuilder, readOnlyArrayIteratorArr);
    }

    @Override
    public final boolean remove(Object obj) {
        ContextBuilder contextBuilder = this.map;
        // Checking first lets the return value report whether a key was actually removed.
        boolean present = contextBuilder.containsKey(obj);
        if (present) {
            contextBuilder.remove(obj);
        }
        return present;
    }
}
