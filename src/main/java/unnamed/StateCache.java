/*
 * Singleton holding a four-int values array, plus a helper that packs three booleans into one
 * code.
 */
package unnamed;

public final class StateCache {
    public static final StateCache INSTANCE;
    public int[] values;
    public boolean modified;

    static {
        StateCache cache = new StateCache();
        cache.values = new int[4];
        cache.modified = false;
        INSTANCE = cache;
    }

    public StateCache() {}

    public static int encodeState(boolean z, boolean z2, boolean z3) {
        if (z) {
            return -1;
        }
        // z gives -1; otherwise z2 adds 1 and z3 adds 2, so false, false, true gives 2.
        return z2 ? z3 ? 3 : 1 : z3 ? 2 : 0;
    }
}
