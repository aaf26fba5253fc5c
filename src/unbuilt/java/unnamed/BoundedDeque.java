/*
 * Queue over an ArrayDeque that keeps at most maxSize elements, evicting from the head to make
 * room. offer goes through add, and both report true even when an element is dropped. maxSize
 * starts at 0, so elements are discarded until the field is set.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Collection;

public final class BoundedDeque extends QueueWrapper implements Serializable {
    public ArrayDeque deque;
    public int maxSize;

    @Override
    public final boolean add(Object obj) {
        ArrayDeque arrayDeque = this.deque;
        int limit = this.maxSize;
        // A limit of 0 drops every element. When the queue is full the oldest element goes first:
        // with maxSize 3 holding a, b, c, adding d leaves b, c, d.
        if (limit != 0) {
            if (size() == limit) {
                arrayDeque.remove();
            }
            arrayDeque.add(obj);
        }
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        int size = collection.size();
        int limit = this.maxSize;
        // With 5 incoming elements and maxSize 3, the first 2 are skipped. Smaller batches are
        // appended without clearing the existing contents.
        if (size >= limit) {
            clear();
            // Only the last maxSize elements can remain, so skip the rest.
            return EnumSetUtil.addAll(this, new SkippingIterable(size - limit, collection));
        }
        return ListUtils2.addAll(this, collection.iterator());
    }

    @Override
    public final Object getBacking() {
        return this.deque;
    }

    @Override
    public final Collection getCollection() {
        return this.deque;
    }

    @Override
    public final boolean offer(Object obj) {
        add(obj);
        return true;
    }

    public BoundedDeque() {
        super(0);
    }
}
