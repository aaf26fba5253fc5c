/*
 * Progress source that starts its clock on the first getProgress call and then returns the elapsed
 * fraction, capped at 1.
 */
package unnamed;

public final class ElapsedTimeAnimator extends AnimatorBase implements Availability {
    public long durationMs;
    public long startTimeMs;
    public long endTimeMs;
    public long lastTimeMs;

    @Override
    public final float getProgress(long j) {
        float f;
        // Long.MIN_VALUE marks "not started". For example, 100 ms started at 0 ends at 100000000,
        // so a call at 50000000 returns 0.5.
        if (this.lastTimeMs == Long.MIN_VALUE) {
            this.startTimeMs = j;
            // The duration is given in milliseconds, the timestamps in nanoseconds.
            this.endTimeMs = this.durationMs * 1000000L + j;
            f = 0.0f;
        } else {
            // The end test comes first, so a zero duration yields 1 without dividing by zero.
            f = j >= this.endTimeMs ? 1.0f : ((float) (j - this.startTimeMs)) / (this.endTimeMs - this.startTimeMs);
        }
        this.lastTimeMs = j;
        return f;
    }

    @Override
    public final boolean isAvailable() {
        return this.lastTimeMs >= this.endTimeMs;
    }
}
