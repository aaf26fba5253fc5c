/*
 * ArrayDeque of TaskItem that notifies its BookmarkPageState after each addLast and removeLast.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TrackingDeque extends ArrayDeque {
    public final BookmarkPageState listener;

    public TrackingDeque(BookmarkPageState listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void addLast(Object obj) {
        // A non-TaskItem throws ClassCastException before insertion, and the listener is not
        // called.
        super.addLast((TaskItem)obj);
        listener.onQueueChanged();
    }

    @Override
    public final Object removeLast() {
        Object obj;
        synchronized (this) {
            // An empty deque throws NoSuchElementException here, and the listener is skipped.
            obj = (TaskItem)super.removeLast();
            listener.onQueueChanged();
        }
        return obj;
    }

}
