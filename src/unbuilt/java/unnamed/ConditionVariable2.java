/*
 * Acts as a one-way gate: threads wait in block or blockWithTimeout until open sets the flag and
 * wakes them all through the object's monitor. Nothing in this class clears the flag, so after the
 * first open every wait returns at once.
 */
package unnamed;

import android.os.SystemClock;

public final class ConditionVariable2 {
    public final LooperHandlers clock;
    public boolean opened;

    public ConditionVariable2() {
        this(LooperHandlers.DEFAULT);
    }

    public ConditionVariable2(LooperHandlers clock) {
        this.clock = clock;
    }

    public final synchronized void block() {
        boolean interrupted = false;
        while (!this.opened) {
            try {
                this.clock.getClass();
                wait();
            } catch (InterruptedException e) {
                // An interrupt does not end the wait; the interrupt status is restored after the
                // gate opens, so callers still see it.
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean blockWithTimeout(long timeoutMs) {
        boolean z;
        if (timeoutMs <= 0) {
            return this.opened;
        }
        this.clock.getClass();
        long nowMs = SystemClock.elapsedRealtime();
        long endMs = timeoutMs + nowMs;
        // Catches overflow. For example, timeoutMs of Long.MAX_VALUE with nowMs 1000 wraps
        // negative, so the call falls back to the unbounded block.
        if (endMs < nowMs) {
            block();
        } else {
            boolean interrupted = false;
            while (!this.opened && nowMs < endMs) {
                try {
                    this.clock.getClass();
                    wait(endMs - nowMs);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
                this.clock.getClass();
                nowMs = SystemClock.elapsedRealtime();
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        z = this.opened;
        return z;
    }

    public final boolean open() {
        boolean wasOpen;
        synchronized (this) {
            wasOpen = this.opened;
            if (!wasOpen) {
                this.opened = true;
                notifyAll();
            }
        }
        // Returns true only for the call that changed the flag; later calls return false.
        return !wasOpen;
    }
}
