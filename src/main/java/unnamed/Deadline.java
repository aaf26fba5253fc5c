/*
 * Tracks a System.nanoTime deadline and reports the nanoseconds left, never negative.
 */
package unnamed;

public final class Deadline {
    public long deadlineNanos;

    public final long getRemainingNanos() {
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
