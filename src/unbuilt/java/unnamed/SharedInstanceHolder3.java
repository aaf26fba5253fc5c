/*
 * Lazily creates one process-wide CallStateHolder from the first caller's Context, using
 * double-checked locking on a volatile field so that readers after creation skip the lock.
 */
package unnamed;

import android.content.Context;

public abstract class SharedInstanceHolder3 {
    public static volatile CallStateHolder instance;

    public static CallStateHolder getInstance(Context context) {
        CallStateHolder holder = instance;
        if (holder == null) {
            synchronized (SharedInstanceHolder3.class) {
                // Re-reading inside the lock stops a thread that waited here from creating a
                // second instance.
                holder = instance;
                if (holder == null) {
                    CallStateHolder created = CallStateHolderFactory.create(context);
                    holder = created;
                    instance = created;
                }
            }
        }
        return holder;
    }
}
