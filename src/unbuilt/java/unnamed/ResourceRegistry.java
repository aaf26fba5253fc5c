/*
 * Holds a set and a map of closeables, a lock and a volatile cleared flag. The static helper
 * ignores null, closes any other resource, and passes any exception to Failures.throwRuntimeCause.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public volatile boolean isCleared;
    public LinkedHashSet closeables;
    public LinkedHashMap keyToCloseables;
    public SyncLock lock;

    public static void closeWithRuntimeException(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                StringConcatenator.closeResource(closeable);
            } catch (Exception e) {
                Failures.throwRuntimeCause(e);
            }
        }
    }
}
