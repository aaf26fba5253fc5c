/*
 * Holds listeners in a copy-on-write list, so each iteration works on a fixed snapshot even while
 * entries change.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
   public CopyOnWriteArrayList listeners;
}
