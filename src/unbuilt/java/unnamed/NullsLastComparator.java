/*
 * Comparator wrapper that orders nulls after all non-null values and sends other pairs to a
 * delegate; equality and hashing follow the delegate.
 */
package unnamed;

import java.io.Serializable;

public final class NullsLastComparator extends ComparatorBase implements Serializable {

    public ComparatorBase delegate;

    @Override
    public final ComparatorBase withNullsFirst() {
        // Returns the delegate's nulls-first form rather than wrapping this one, so this
        // nulls-last ordering is replaced, not layered.
        return delegate.withNullsFirst();
    }

    @Override
    public final int compare(Object baseComparator, Object other) {
        // The same reference, including two nulls, gives 0 first; e.g. compare(null, x) is 1 and
        // compare(x, null) is -1.
        return (baseComparator == other) ? 0 : ((baseComparator == null) ? 1 : ((other == null) ? -1 : delegate.compare(baseComparator, other)));
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else if (other instanceof NullsLastComparator) {
            NullsLastComparator other2 = (NullsLastComparator) other;
            result = this.delegate.equals(other2.delegate);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps this wrapper's hash apart from the bare delegate's.
        return this.delegate.hashCode() ^ 0xc9177248;
    }

    @Override
    public final String toString() {
        return delegate + ".nullsLast()";
    }

    public NullsLastComparator() {
        super(0);
    }
}
