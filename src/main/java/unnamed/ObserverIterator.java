package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Walks the observers of a list as they were when it started, so an observer may add or remove
 * observers while it is told.
 */
public final class ObserverIterator implements Iterator<Object> {
    private final Iterator<Object> mIterator;

    public ObserverIterator(ObserverList2 list) {
        mIterator = new ArrayList<>(list.observers).iterator();
    }

    @Override
    public final boolean hasNext() {
        return mIterator.hasNext();
    }

    @Override
    public final Object next() {
        return mIterator.next();
    }
}
