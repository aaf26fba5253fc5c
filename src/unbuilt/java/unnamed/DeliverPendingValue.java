/*
 * Swaps the target's pending value for EMPTY under mLock, then delivers the taken value outside
 * the lock.
 */
package unnamed;

public final class DeliverPendingValue implements Runnable {
    public BatchScheduler mTarget;

    @Override
    public final void run() {
        final Object obj;
        synchronized (this.mTarget.mLock) {
            obj = this.mTarget.mPending;
            this.mTarget.mPending = BatchScheduler.EMPTY;
        }
        this.mTarget.deliver(obj);
    }
}
