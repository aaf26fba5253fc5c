/*
 * Forwards set operations to one delegate Set, except that iteration wraps the delegate's iterator
 * in a MappedIterator and toArray gives this view, not the delegate, to ArrayUtil.fillArray.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MappedSetView extends ForwardingSetBase {
    public Set delegate;

    @Override // unnamed.ForwardingSetBase
    public final Object delegateObject() {
        return this.delegate;
    }

    @Override // unnamed.ForwardingSetBase
    public final Iterator iterator() {
        Iterator it = this.delegate.iterator();
        // Each call makes a fresh ElementMapper with argument 0, so separate iterators share no
        // mapper.
        ElementMapper mapper = new ElementMapper((byte) 0);
        return new MappedIterator(it, mapper);
    }

    @Override // unnamed.ForwardingSetBase
    public final Collection delegateCollection() {
        return this.delegate;
    }

    @Override // unnamed.ForwardingSetBase
    public final Set delegateSet() {
        return this.delegate;
    }

    @Override // unnamed.ForwardingSetBase
    public final Object[] toArray() {
        // The array is sized by size() before filling; a three-element set yields an Object[3].
        return toArray(new Object[size()]);
    }

    @Override // unnamed.ForwardingSetBase
    public final Object[] toArray(Object[] array) {
        return ArrayUtil.fillArray(this, array);
    }
}
