/*
 * Adds no behavior of its own and passes owner and iterators to NodeIterator2.
 */
package unnamed;

public final class TrackedArrayAdapter extends NodeIterator2 {
    public TrackedArrayAdapter(NodeOwner owner, ReadOnlyArrayIterator[] iterators) {
        super(owner, iterators);
    }
}
