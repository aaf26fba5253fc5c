/*
 * Runs the owner's pending backup task, then clears both task references on the owner so that
 * holder no longer points at the task.
 */
package unnamed;

public final class OnceRunnable implements Runnable
{
    public DelayedTask4 owner;
    @Override
    public final void run()
    {
        DelayedTask4 delayedTask = this.owner;
        ((BackupTaskRunnable) delayedTask.task).run();
        delayedTask.task = null;
        delayedTask.pendingTask = null;
    }
}
