/*
 * Runs task, then clears owner.pendingTask only if it still refers to this runnable, leaving any
 * newer pending task in place.
 */
package unnamed;

public final class SelfClearingRunnable implements Runnable {
    public Runnable task;
    public OmniboxController owner;

    @Override // java.lang.Runnable
    public final void run() {
        this.task.run();
        OmniboxController controller = this.owner;
        if (controller.pendingTask == this) {
            controller.pendingTask = null;
        }
    }
}
