/*
 * Holds one function and removes it from the shared ObserverRegistry list. It builds a filtered
 * copy while holding ObserverRegistry.lock and then stores the copy in place of the old list.
 */
package unnamed;

import java.util.ArrayList;

public final class SubscriberRegistry {
    public TwoArgFunction predicate;

    // Removes only the first registered entry equal to the held function.
    public final void removeFirstMatching() {
        TwoArgFunction target = this.predicate;
        synchronized (ObserverRegistry.lock) {
            Iterable observers = ObserverRegistry.observers;
            ArrayList remaining = new ArrayList<>(CollectionUtils.sizeOrDefault(observers, 10));
            boolean removed = false;
            for (Object observer : observers) {
                boolean keep = true;
                // Once removed is set, later duplicates of the function are kept, and
                // ObjectUtils.areEqual decides the match. With no match, the copy keeps every
                // element, and only the list object changes.
                if (!removed && ObjectUtils.areEqual(observer, target)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(observer);
                }
            }
            // A new list replaces the field, and the old list object is never edited.
            ObserverRegistry.observers = remaining;
        }
    }
}
