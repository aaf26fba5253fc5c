/*
 * Holds a copy-on-write listener list, an observer and a name; iterating the list works on a
 * snapshot, so adding or removing listeners during iteration does not throw.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry5 {
    public CopyOnWriteArrayList listeners;
    public ClientBuilderFactory observer;
    public String name;
}
