package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import java.util.HashMap;

public final class StateDurationTracker {
    public HashMap durations;
    public int state;
    public int subState;
    public long lastTimestamp;

    /**
     * Time since the last transition is added to the (state, subState) pair being left. A pair
     * seen for the first time starts from 0.
     */
    public final void recordTransition(int i, int i2) {
        // elapsedRealtime is monotonic, so deltas stay non-negative across wall-clock changes.
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        long j = jElapsedRealtime - this.lastTimestamp;
        Pair pair = new Pair(Integer.valueOf(this.state), Integer.valueOf(this.subState));
        HashMap map = this.durations;
        map.put(pair, Long.valueOf(((Long) map.getOrDefault(pair, 0L)).longValue() + j));
        this.state = i;
        this.subState = i2;
        this.lastTimestamp = jElapsedRealtime;
    }
}
