/*
 * Lets ListIterator2 walk an array of Iterables by handing it a fresh iterator for the requested
 * index. The superclass is built with the given n and 0.
 */
package unnamed;

public final class IterableArrayAdapter
extends ListIterator2 {
    public final Iterable[] iterables;

    public IterableArrayAdapter(int n, Iterable[] iterableArray) {
        super(n, 0);
        this.iterables = iterableArray;
    }

    @Override
    public final Object getIterator(int n) {
        // Each call creates a new iterator. An index outside the array throws
        // ArrayIndexOutOfBoundsException, and a null slot throws NullPointerException.
        return this.iterables[n].iterator();
    }
}
