/*
 * Plain mutable holder of a change observer, a pending-request holder, a callback, an int flags
 * value, and start and end indices.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TaskHandle {
    public ChangeObserver observer;
    public PendingRequestHolder listener;
    public Function1 callback;
    public int flags;
    public int startIndex;
    public int endIndex;
}
