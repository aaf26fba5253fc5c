/*
 * Value source over an array of read-only iterators, with all behaviour inherited.
 */
package unnamed;

public final class ArrayValueSource extends BaseValueSource {
    public ArrayValueSource(ContextBuilder contextBuilder, ReadOnlyArrayIterator[] iterators) {
        super(contextBuilder, iterators);
    }
}
