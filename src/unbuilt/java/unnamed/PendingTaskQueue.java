/*
 * Reporter with a pending-work check, cancel and flush; DEFAULT is one shared instance.
 */
package unnamed;

public interface PendingTaskQueue extends Reporter {
    DefaultTaskQueue DEFAULT = new DefaultTaskQueue();

    boolean hasPending();

    void cancel();

    void flush();
}
