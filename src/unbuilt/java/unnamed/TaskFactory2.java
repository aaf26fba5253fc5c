/*
 * Creates a DoOnFirstObserver that wraps the callback, points back at this factory as its action,
 * and gets a fresh, unset AtomicBoolean as its first-seen flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskFactory2 {
    public ResultConsumer3 cacheHolder;

    public final DoOnFirstObserver newTask(RequestCallback2 callback) {
        DoOnFirstObserver result = new DoOnFirstObserver();
        result.downstream = callback;
        result.action = this;
        result.firstSeen = new AtomicBoolean();
        return result;
    }
}
