/*
 * Holds one process-wide ConcurrentHashMap in a static field, raw-typed, so keys and values are
 * unchecked.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ResultCache {
    public static final ConcurrentHashMap CACHE;

    static {
        CACHE = new ConcurrentHashMap();
    }
}
