/*
 * Tracks an exponentially smoothed rate of change of a position over time, clamped to the range 0
 * to 1. Callers feed samples through update and call reset to forget history. Between those calls,
 * lastTime and lastValue hold the previous sample, and the sentinel value marks that there is none
 * yet.
 */
package unnamed;

import android.util.Range;

public final class SmoothingTracker {
    public Range range;
    public double smoothed;
    public long lastTime;
    public long lastValue;

    public SmoothingTracker() {
        this.range = new Range<>(0.0, 1.0);
        this.smoothed = (double)((Double)this.range.getUpper());
        this.lastTime = -9223372036854775807L;
        this.lastValue = -9223372036854775807L;
    }

    public final void update(long eventTime, long position) {
        double rawSlope;
        double slope;
        // With no previous sample, or with two samples at the same time, the raw slope is taken as
        // the range's upper bound, which also avoids dividing by zero.
        if(lastTime == -9223372036854775807L || lastValue == -9223372036854775807L || eventTime == lastTime) {
            rawSlope = (double)((Double)this.range.getUpper());
        }
        else {
            rawSlope = (double)(position - lastValue) / ((double)(eventTime - lastTime));
        }

        slope = (double)((Double)this.range.clamp(rawSlope));
        // Each update keeps 80% of the old value and adds 20% of the clamped slope: from 1.0, a
        // move of 10 over 100 time units gives slope 0.1 and smoothed about 0.82. A negative slope
        // clamps to 0.
        smoothed = this.smoothed * 0.8F + slope * 0.2F;
        this.lastTime = eventTime;
        this.lastValue = position;
    }

    public final void reset() {
        smoothed = (double)((Double)range.getUpper());
        lastTime = -9223372036854775807L;
        lastValue = -9223372036854775807L;
    }
}
