/*
 * Pairs a callback Runnable with the TaskHandle of a task, with both set by callers.
 */
package unnamed;

public final class PendingTask {
    public Runnable callback;
    public TaskHandle task;
}
