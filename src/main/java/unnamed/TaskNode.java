package unnamed;

import java.util.concurrent.Executor;

/**
 * A holder of a runnable and the executor to run it on.
 */
public final class TaskNode {

    // A node without a runnable or an executor.
    public static final TaskNode EMPTY = new TaskNode();

    public final Runnable runnable;
    public final Executor executor;
    public TaskNode next;

    /** Creates an empty node. */
    public TaskNode() {
        runnable = null;
        executor = null;
    }

    /** Creates a node that runs the given runnable on the given executor. */
    public TaskNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
