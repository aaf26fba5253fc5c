/*
 * Read-only window of length elements starting at offset in another ImmutableList3, sharing its
 * storage; index-based calls add offset before delegating.
 */
package unnamed;

public final class SubImmutableList extends ImmutableList3 {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList3 delegate;

    public SubImmutableList(ImmutableList3 delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList3 subList(int fromIndex, int toIndex) {
       // Indices are shifted into the delegate, so with offset 2, subList(1, 3) becomes
       // delegate.subList(3, 5).
       return delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        return delegate.get(index + offset);
    }

    @Override
    public final int getEndIndex() {
        // With delegate start 0, offset 2 and length 3, the view covers delegate indices 2 through
        // 4 and the end index is 5.
        return delegate.getStartIndex() + offset + length;
    }

    @Override
    public final int getStartIndex() {
        return delegate.getStartIndex() + offset;
    }

    // Shares the backing array of the delegate.
    @Override
    public final Object[] backingArray() {
        return delegate.backingArray();
    }
}
