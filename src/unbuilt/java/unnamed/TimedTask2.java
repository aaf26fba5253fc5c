/*
 * QueuedTask that also carries a TaskState and a long timestamp.
 */
package unnamed;

public final class TimedTask2 extends QueuedTask {
    public TaskState state;
    public long timestamp;
}
