/*
 * Plain mutable record holding a component name, a queue of pending items, a connection, a retry
 * count and a bound flag.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceBinding2 {

    public ComponentName componentName;
    public ArrayDeque pendingIntents;
    public NotificationSideChannel connection;
    public int retryCount;
    public boolean bound;
}
