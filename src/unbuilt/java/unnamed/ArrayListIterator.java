/*
 * Walks an Object array forward and backward from the position kept by ArrayIteratorBase.
 */
package unnamed;

public final class ArrayListIterator extends ArrayIteratorBase {
    public Object[] elements;

    @Override
    public final Object next() {
        if (hasNext()) {
            Object[] states = this.elements;
            // next reads and then advances, while previous steps back and then reads, so a next
            // followed by a previous returns the same element twice.
            return states[position++];
        } else {
            Assertions.failNoSuchElement();
            // Reached only if failNoSuchElement returns normally.
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            Object[] states = this.elements;
            return states[--position];
        } else {
            Assertions.failNoSuchElement();
            return null;
        }
    }

    public ArrayListIterator(int i, int i2) {
        super(i, i2);
    }
}
