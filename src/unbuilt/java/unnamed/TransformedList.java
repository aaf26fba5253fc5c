package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/**
 * Live view of the delegate in which each element passes through the transformer. Size and
 * emptiness come straight from the delegate.
 */
public final class TransformedList extends AbstractSequentialList implements Serializable {
    public final List delegate;
    public final ValueTransformer transformer;

    public TransformedList(List list, ValueTransformer function) {
        this.delegate = list;
        this.transformer = function;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.AbstractSequentialList, java.util.List
    public final ListIterator listIterator(int i) {
        return new TransformingListIterator(this, this.delegate.listIterator(i), (byte) 1);
    }

    /**
     * Clears the delegate's subList from fromIndex, inclusive, to toIndex, exclusive, in one call
     * instead of removing elements one by one through the iterator.
     */
    @Override // java.util.AbstractList
    public final void removeRange(int fromIndex, int toIndex) {
        this.delegate.subList(fromIndex, toIndex).clear();
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.delegate.size();
    }
}
