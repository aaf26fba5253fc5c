/*
 * ListIterator in which index is the position just before the cursor. The element that next
 * returns sits at index plus 1, and the one previous returns sits at index. lastIndex records the
 * element last returned or added, which set and remove then act on. lastIndex starts at -1.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ReverseListIterator implements ListIterator, ReadOnlyIterator3 {
    public final List list;
    public int index;
    public int lastIndex = -1;

    /**
     * The argument is the cursor position. For example, 0 gives index -1, so hasPrevious is false
     * and next returns element 0.
     */
    public ReverseListIterator(int index, List list) {
        this.list = list;
        this.index = index - 1;
    }

    @Override
    public final void add(Object obj) {
        int i = this.index + 1;
        this.index = i;
        this.list.add(i, obj);
        this.lastIndex = i;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size() - 1;
    }

    @Override
    public final boolean hasPrevious() {
        // Equivalent to index >= 0, because the complement has its sign bit clear only when index
        // is not negative.
        return (~this.index) >>> 31 != 0;
    }

    @Override
    public final Object next() {
        int i = this.index + 1;
        this.index = i;
        this.lastIndex = i;
        return this.list.get(i);
    }

    @Override
    public final int nextIndex() {
        return this.index + 1;
    }

    @Override
    public final Object previous() {
        int i = this.index;
        this.index = i - 1;
        this.lastIndex = i;
        return this.list.get(i);
    }

    @Override
    public final int previousIndex() {
        return this.index;
    }

    @Override
    public final void remove() {
        int index = this.index;
        this.list.remove(this.lastIndex);
        // Removing at or before the cursor, as after next, moves the cursor back one. After
        // previous, the removed element lies past the cursor, so index is unchanged.
        if (this.lastIndex <= index) {
            this.index = index - 1;
        }
    }

    @Override
    public final void set(Object obj) {
        this.list.set(this.lastIndex, obj);
    }
}
