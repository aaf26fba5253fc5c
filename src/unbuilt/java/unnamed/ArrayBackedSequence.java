/*
 * Adds no behaviour; it passes the builder and the iterator array straight to ArrayBackedBase.
 */
package unnamed;

public final class ArrayBackedSequence extends ArrayBackedBase {
    public ArrayBackedSequence(ContextBuilder builder, ReadOnlyArrayIterator[] iterators) {
        super(builder, iterators);
    }
}
