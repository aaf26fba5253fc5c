/*
 * Contract for a task that can be scheduled with a long argument and later cancelled.
 */
package unnamed;

public interface CancellableTask {
    void cancel();

    void schedule(long j);
}
