/*
 * Single-constant enum used as the cancelled marker in atomic references that hold subscriptions,
 * with static helpers to cancel, set once and check request counts. Misuse is reported by passing
 * an exception to udn.c rather than throwing it.
 */
package unnamed;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.concurrent.atomic.AtomicReference;

public enum SubscriptionState implements CancellableTask {
    CANCELLED;

    /**
     * The marker's cancel does nothing, so cancelling an already-cancelled slot has no effect.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Atomically swaps in the marker and cancels the previous task if there was one. Only the call
     * that performs the swap returns true; any later call returns false.
     */
    public static boolean cancelAndDispose(AtomicReference reference) {
        CancellableTask current = (CancellableTask) reference.get();
        SubscriptionState cancelled = CANCELLED;
        // This early read skips the write when the slot is already cancelled.
        if (current != cancelled) {
            CancellableTask old = (CancellableTask) reference.getAndSet(cancelled);
            if (old != cancelled) {
                if (old != null) {
                    old.cancel();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * When a subscription is already present, the new one is cancelled, a violation is reported
     * and false is returned.
     */
    public static boolean replaceOnce(CancellableTask current, CancellableTask next) {
        if (current != null) {
            next.cancel();
            udn.c(new ProtocolViolationException("Subscription already set!"));
            return false;
        }
        return true;
    }

    /**
     * Tries to move the slot from null to the subscription. If it has become null again, the loop
     * retries. Otherwise the new subscription is cancelled and false is returned, and a violation
     * is reported unless the slot holds the cancelled marker.
     */
    public static boolean setOnce(AtomicReference reference, CancellableTask subscription) {
        while (!reference.compareAndSet(null, subscription)) {
            if (reference.get() == null) continue;
            subscription.cancel();
            if (reference.get() != CANCELLED) {
                udn.c(new ProtocolViolationException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    /**
     * n must be positive; 0 or a negative n is reported and gives false.
     */
    public static boolean validateRequest(long n) {
        if (n <= 0L) {
            udn.c(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /**
     * Like cancel, schedule does nothing on the marker.
     */
    @Override
    public final void schedule(long delay) {
    }
}
