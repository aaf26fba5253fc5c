/*
 * Timer with a fixed duration and start time 0; selection depends only on elapsed, and selectLast
 * always returns last.
 */
package unnamed;

public final class FixedDurationTimer implements KeyframeTimer {
    public int durationSeconds;

    @Override
    public final int getDuration() {
        return this.durationSeconds;
    }

    @Override
    public final int getStartTime() {
        return 0;
    }

    @Override
    public final AnimVector selectByElapsed(long elapsed, AnimVector first, AnimVector second, AnimVector last) {
        // The duration is widened to long before scaling, so with durationSeconds 2 the switch to
        // second happens at elapsed 2,000,000 without int overflow.
        return elapsed >= ((long) this.durationSeconds) * 1000000 ? second : first;
    }

    @Override
    public final AnimVector selectLast(long elapsed, AnimVector first, AnimVector second, AnimVector last) {
        return last;
    }
}
