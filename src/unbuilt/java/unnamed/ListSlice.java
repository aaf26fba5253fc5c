/*
 * List view over part of another list. Reads, writes and searches turn slice positions into
 * backing positions by adding offset, and every add or remove goes to the backing list while
 * endIndex moves by the same count. Nested subLists wrap this slice, so their changes go through
 * these methods and keep this endIndex in step. Changes made to the backing list directly are not
 * tracked.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// 后备列表中 [offset, endIndex) 区间的可变视图
public final class ListSlice implements List, TabGroupSyncListener4 {

    public final List backingList;
    public final int offset;
    /**
     * Exclusive end, in backing-list positions; size is endIndex minus offset, and only this
     * class's methods move it.
     */
    public int endIndex;

    public ListSlice(List backingList, int offset, int endIndex) {
        this.backingList = backingList;
        this.offset = offset;
        this.endIndex = endIndex;
    }

    @Override
    public final void add(int index, Object element) {
        ListBounds.checkPositionIndex(this, index);
        // Slice index 1 with offset 3 becomes backing index 4.
        index += this.offset;
        this.backingList.add(index, element);
        ++this.endIndex;
    }

    @Override
    public final boolean add(Object element) {
        // Inserts right after the slice's last element, at backing position endIndex, not at the
        // end of the backing list.
        int index = this.endIndex++;
        this.backingList.add(index, element);
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        ListBounds.checkPositionIndex(this, index);
        index += this.offset;
        this.backingList.addAll(index, collection);
        this.endIndex += collection.size();
        // Reports a change only when the collection had elements.
        return collection.size() > 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.backingList.addAll(this.endIndex, collection);
        this.endIndex += collection.size();
        return collection.size() > 0;
    }

    @Override
    public final void clear() {
        // Removes from the last position down to offset, so earlier positions don't shift while
        // the loop runs.
        for (int index = this.endIndex - 1; index >= this.offset; --index) {
            this.backingList.remove(index);
        }

        this.endIndex = this.offset;
    }

    @Override
    public final boolean contains(Object element) {
        int index = this.offset;

        for (int end = this.endIndex; index < end; ++index) {
            if (RuntimeUtils.equalsNullSafe(this.backingList.get(index), element)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty collection yields true; otherwise the check stops at the first element not
        // found.
        Iterator iterator = collection.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            element = iterator.next();
        } while (contains(element));

        return false;
    }

    @Override
    public final Object get(int index) {
        ListBounds.checkElementIndex(index, this);
        index += this.offset;
        return this.backingList.get(index);
    }

    @Override
    public final int indexOf(Object element) {
        int start = this.offset;
        int index = this.offset;

        for (int end = this.endIndex; index < end; ++index) {
            if (RuntimeUtils.equalsNullSafe(this.backingList.get(index), element)) {
                // Converts back to a slice position; for example a match at backing index 5 with
                // offset 3 returns 2.
                return index - start;
            }
        }

        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.endIndex == this.offset;
    }

    @Override
    public final Iterator iterator() {
        // Uses the same iterator class as listIterator(), starting at slice position 0.
        return (Iterator) (new ReverseListIterator(0, this));
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Scans backward from endIndex - 1, and index is set to -1 when the scan passes offset
        // with no match. For example offset 2, endIndex 5 and the last match at backing index 3
        // gives 1.
        int index = this.endIndex - 1;
        int result = -1;

        if (this.offset <= index) {
            while (!RuntimeUtils.equalsNullSafe(this.backingList.get(index), element)) {
                --index;
                if (index + 1 == this.offset) {
                    index = result;
                    break;
                }
            }

            if (index != -1) {
                result = index - this.offset;
            }
        }

        return result;
    }

    @Override
    public final ListIterator listIterator() {
        return new ReverseListIterator(0, this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReverseListIterator(index, this);
    }

    @Override
    public final Object remove(int index) {
        ListBounds.checkElementIndex(index, this);
        index += this.offset;
        Object removed = this.backingList.remove(index);
        --this.endIndex;
        return removed;
    }

    @Override
    public final boolean remove(Object element) {
        int index = this.offset;

        // Only the first match in the slice is removed.
        for (int end = this.endIndex; index < end; ++index) {
            if (RuntimeUtils.equalsNullSafe(this.backingList.get(index), element)) {
                this.backingList.remove(index);
                --this.endIndex;
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // A change is detected by comparing endIndex before and after; each collection element
        // removes at most its first match.
        int oldEnd = this.endIndex;

        for (Object element : collection) {
            this.remove(element);
        }

        return oldEnd != this.endIndex;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int oldEnd = this.endIndex;
        // Walks backward from the last element so removals don't shift positions still to be
        // checked; endIndex drops once per removal.
        int index = oldEnd - 1;

        if (this.offset <= index) {
            do {
                if (!collection.contains(this.backingList.get(index))) {
                    this.backingList.remove(index);
                    --this.endIndex;
                }
            } while ((index--) != this.offset);
        }

        return oldEnd != this.endIndex;
    }

    @Override
    public final Object set(int index, Object element) {
        ListBounds.checkElementIndex(index, this);
        index += this.offset;
        return this.backingList.set(index, element);
    }

    @Override
    public final int size() {
        return this.endIndex - this.offset;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ListBounds.checkRangeIndexes(this, fromIndex, toIndex);
        // fromIndex and toIndex are positions in this slice, not in the backing list.
        return new ListSlice(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toArrayInto(this, array);
    }
}
