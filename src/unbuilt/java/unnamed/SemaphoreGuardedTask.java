/*
 * Runs a callback on a value from a provider while holding one permit of a shared semaphore, so
 * the number of overlapping callbacks is bounded by that semaphore's permits.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public final class SemaphoreGuardedTask implements Runnable {
    public ShapeContext task;

    @Override
    public final void run() {
        ShapeContext context = this.task;
        Semaphore semaphore = context.semaphore;
        ResultCallback callback = context.callback;
        // A null callback makes the run a no-op that takes no permit.
        if (callback != null) {
            try {
                semaphore.acquire();
            } catch (InterruptedException e) {
                // On interruption the flag is restored and the callback is skipped, with no permit
                // to release.
                Thread.currentThread().interrupt();
                return;
            }
            try {
                // The provider is read while the permit is held. The finally block returns the
                // permit even if get or accept throws, and the exception still leaves run.
                callback.accept(context.valueProvider.get());
            } finally {
                semaphore.release();
            }

        }
    }
}
