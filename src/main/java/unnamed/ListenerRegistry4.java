/*
 * Lazily creates one shared registry that holds a copy-on-write listener list, using
 * double-checked locking on the class.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry4 {
    public static volatile ListenerRegistry4 instance;
    public CopyOnWriteArrayList listeners;

    public static ListenerRegistry4 getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry4.class) {
                if (instance == null) {
                    ListenerRegistry4 registry = new ListenerRegistry4();
                    registry.listeners = new CopyOnWriteArrayList();
                    // The list is set before the volatile write to instance, so any thread that
                    // sees instance also sees its list.
                    instance = registry;
                }
            }
        }
        return instance;
    }
}
