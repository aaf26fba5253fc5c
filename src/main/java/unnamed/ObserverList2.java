/*
 * Observers in insertion order; ObserverIterator walks a copy, so removing during a walk is
 * allowed.
 */
package unnamed;

import java.util.ArrayList;

/** Observers in the order they were added. */
public final class ObserverList2 {
    public final ArrayList<Object> observers = new ArrayList<>();

    public final boolean addObserver(Object observer) {
        return observers.add(observer);
    }

    public final boolean removeObserver(Object observer) {
        // Removes one equal entry; an observer added twice stays once.
        return observers.remove(observer);
    }

    public final boolean isEmpty() {
        return observers.isEmpty();
    }
}
