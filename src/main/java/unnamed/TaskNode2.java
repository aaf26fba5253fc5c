/*
 * Singly linked node pairing a Runnable with an Executor and pointing to the next node.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskNode2 {
    public Runnable callback;
    public Executor executor;
    public TaskNode2 next;
}
