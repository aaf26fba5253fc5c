/*
 * Releases named animation entries held in a map, under this object's lock.
 */
package unnamed;

import java.util.HashMap;

public final class ResourceReleaser {
    public HashMap entries;

    public final void release(String name) {
        AnimationHolder entry;
        // The inner block takes the same monitor again, which Java allows, so both the lookup and
        // release run holding this lock.
        synchronized (this) {
            synchronized (this) {
                entry = (AnimationHolder) entries.get(name);
                // Unknown names are ignored. A found entry is released but stays in the map.
                if (entry == null) {
                    return;
                }
            }
            entry.release();
        }
    }
}
