/*
 * Runnable that hands a deferred task's result to the owner's current listener.
 */
package unnamed;

public final class PostResultRunnable
implements Runnable {
    public DeferredTask2 request;
    public CancelableExecutorListener owner;

    @Override
    public final void run() {
        Object lock = this.owner.lock;
        // The listener is read and called while the owner's lock is held, so a listener already
        // cleared to null gets nothing, and the callback itself runs inside the lock.
        synchronized (lock) {
            ProtoResultHandler listener = this.owner.listener;
            if (listener != null) {
                DeferredTask2 result = this.request;
                listener.onResult(result.getResult());
            }
        }
    }
}
