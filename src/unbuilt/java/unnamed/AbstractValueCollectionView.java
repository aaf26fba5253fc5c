/*
 * Collection view over the values of the map held in map. Size, contains and clear go straight to
 * that map, and adding is refused.
 */
package unnamed;

import java.util.Iterator;

public final class AbstractValueCollectionView extends AbstractValueCollection {
    public ContextBuilder map;

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean add(Object object) {
        // Always throws UnsupportedOperationException, since the view only reflects the map.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsValue(object);
    }

    @Override
    public final Iterator iterator() {
        // Each call builds eight fresh value iterators and hands them with the map to the
        // sequence, so separate iterations share no iterator objects.
        ReadOnlyArrayIterator[] iterators = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ValueIterator();
        }
        return new ArrayBackedSequence(this.map, iterators);
    }
}
