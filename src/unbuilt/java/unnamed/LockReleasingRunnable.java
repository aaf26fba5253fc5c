/*
 * Runs the task, then releases the lock in a finally block, so the lock is released even when the
 * task throws.
 */
package unnamed;

public final class LockReleasingRunnable implements Runnable {
    public LockHandle lock;
    public Runnable task;

    @Override
    public void run() {
        LockHandle lock = this.lock;
        Runnable task = this.task;
        try {
            task.run();
        } finally {
            lock.release();
        }
    }
}
