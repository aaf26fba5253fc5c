/*
 * Clock that reports time elapsed since boot in nanoseconds; a nonzero clockType reads
 * milliseconds and scales them up.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock2 extends Clock {
    public final byte clockType;

    public ElapsedRealtimeClock2(byte clockType) {
        this.clockType = clockType;
    }

    @Override // unnamed.Clock
    public final long nanoTime() {
        // In the millisecond case, 1500 ms becomes 1,500,000,000 ns, so precision is lost below
        // one millisecond.
        return clockType != 0 ? SystemClock.elapsedRealtime() * 1000000L : SystemClock.elapsedRealtimeNanos();
    }
}
