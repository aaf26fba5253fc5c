/*
 * LinkedHashMap that asks to remove its eldest entry when an insert takes its size above maxSize.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {
    public short maxSize;

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        if (size() > this.maxSize) {
            return true;
        }
        ErrorReporter.fail();
        return false;
    }
}
