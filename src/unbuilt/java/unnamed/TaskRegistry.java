/*
 * Global IndexedMap registry of TaskRegistry instances; clearAll is synchronized on the class and
 * ends by clearing the map.
 */
package unnamed;

import java.util.Iterator;

public abstract class TaskRegistry implements ConfigLoader {
    public static final IndexedMap REGISTRY = new IndexedMap(0);

    public static synchronized void clearAll() {
        Iterator iterator = ((IndexedMapValues) REGISTRY.values()).iterator();
        if (iterator.hasNext()) {
            ((TaskRegistry) iterator.next()).getClass();
            throw null;
        }
        REGISTRY.clear();
    }
}
