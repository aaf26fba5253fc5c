/*
 * Disposing calls the held Supplier2 once and discards its result.
 */
package unnamed;

public final class TaskDisposer implements ResourceHandle2 {
    public Supplier2 task;

    @Override
    public final void dispose() {
        this.task.get();
    }
}
