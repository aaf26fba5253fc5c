/*
 * Read-only ListIterator built on crt: previous maps each element through a(), hasPrevious and the
 * index queries forward to U unchanged, add always throws UnsupportedOperationException, and set
 * throws unless a subclass overrides it.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class TransformedListIterator extends crt implements ListIterator {

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        // U must hold a ListIterator, or these casts throw ClassCastException.
        return ((ListIterator) this.U).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.U).nextIndex();
    }

    @Override
    public final Object previous() {
        return a(((ListIterator) this.U).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.U).previousIndex();
    }

    @Override
    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public TransformedListIterator(Iterator iterator) {
        super(iterator);
    }
}
