/*
 * Static holder of a shared pending count, a running flag and one shared Runnable instance.
 */
package unnamed;

public abstract class TaskState {
    public static int pendingCount;
    public static boolean isRunning;
    public static final Runnable runnable = new TaskStateRunnable();
}
