/*
 * Holds three WeakHashMap fields that start null, since the constructor sets none.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakCaches {
    public WeakHashMap entries;
    public WeakHashMap sessions;
    public WeakHashMap listeners;

    public WeakCaches() {
        super();
    }
}
