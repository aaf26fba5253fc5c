/*
 * Adapts a ListIterator to the ListIteratorWrapper type. Every accessor returns the same wrapped
 * instance, and add and set are forwarded to it.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorAdapter extends ListIteratorWrapper {
    public final ListIterator iterator;

    public ListIteratorAdapter(ListIterator listIterator) {
        this.iterator = listIterator;
    }

    @Override // ListIteratorWrapper
    public final Object getBaseIterator() {
        return this.iterator;
    }

    @Override // ListIteratorWrapper
    public final ListIterator listIterator() {
        return this.iterator;
    }

    /**
     * Returns the wrapped iterator itself rather than a separate one, so moving through it shifts
     * the position seen by every other accessor.
     */
    @Override // ListIteratorWrapper
    public final ListIterator listIteratorCopy() {
        return this.iterator;
    }

    @Override // ListIteratorWrapper
    public final void add(Object o) {
        this.iterator.add(o);
    }

    @Override // ListIteratorWrapper
    public final void set(Object o) {
        this.iterator.set(o);
    }
}
