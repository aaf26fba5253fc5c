/*
 * Accumulates elapsed realtime for each (state, subState) pair. Each recordTransition call charges
 * the time since the previous transition to the pair being left, then makes the new pair current.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import java.util.HashMap;

public final class StateDurationTracker {
    public HashMap durations;
    public int state;
    public int subState;
    public long lastTimestamp;

    public final void recordTransition(int newState, int newSubState) {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - this.lastTimestamp;
        Pair pair = new Pair(Integer.valueOf(this.state), Integer.valueOf(this.subState));
        HashMap map = this.durations;
        // Adds to any earlier total for the pair, so leaving (1, 0) once after 200 ms and again
        // after 300 ms records 500 ms.
        map.put(pair, Long.valueOf(((Long) map.getOrDefault(pair, 0L)).longValue() + elapsed));
        this.state = newState;
        this.subState = newSubState;
        this.lastTimestamp = now;
    }
}
