/*
 * Holds an item list guarded by a lock object, retry and active counters, a closed flag, and a
 * TaskHelper built from the context.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestQueue {
    public final TaskHelper helper;
    public final ArrayList items;
    public final Object lock;
    public int retryCount;
    public int activeCount;
    public boolean isClosed;

    public RequestQueue(ClientContext taskState) {
        helper = new TaskHelper(taskState, false);
        items = new ArrayList();
        lock = new Object();
    }
}
