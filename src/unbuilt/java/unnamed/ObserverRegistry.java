/*
 * Holds a thread-safe observer set and a listener whose updates other threads see at once.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ObserverRegistry {
    public final CopyOnWriteArraySet observers = new CopyOnWriteArraySet();
    public volatile ObserverCallback listener;
}
