/*
 * Bidirectional iterator over a ModifierNodeList's backing storage between start and end, with
 * indices reported relative to start. Every mutating ListIterator method throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator, ReadOnlyIterator3 {

    public final ModifierNodeList collection;
    public int cursor;
    public final int start;
    public final int end;

    public ReadOnlyListIterator(ModifierNodeList collection, int index, int kind) {
        // The cursor starts at index only when kind is 6, and at 0 otherwise. End is the backing
        // size captured now, so elements added later are not visited. With size 5, kind 6 and
        // index 2, next returns element 2 and previousIndex reports 1.
        this(collection, kind != 6 ? 0 : index, 0, collection.backing.size);
    }

    public ReadOnlyListIterator(ModifierNodeList collection, int cursor, int start, int end) {
        this.collection = collection;
        this.cursor = cursor;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return cursor < end;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > start;
    }

    @Override
    public final Object next() {
        // Reads at the current cursor and leaves the cursor one past it. There is no bounds check,
        // so hasNext must be consulted first.
        ModifierNodeList chain = collection;
        int i = cursor;
        cursor = i + 1;
        return (ModifierNode) chain.backing.get(i);
    }

    @Override
    public final int nextIndex() {
        return cursor - start;
    }

    @Override
    public final Object previous() {
        ModifierNodeList chain = collection;
        // Steps back before reading, so alternating calls to next and previous return the same
        // element.
        int i = cursor - 1;
        cursor = i;
        return (ModifierNode) chain.backing.get(i);
    }

    @Override
    public final int previousIndex() {
        return (cursor - start) - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
