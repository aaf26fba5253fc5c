package unnamed;

import android.os.SystemClock;

public abstract class Clocks {
    public static final Clock clock;
    
    // Uses the nanosecond clock when the platform has it, otherwise the millisecond one.
    static {
        Clock instance;
        try {
            SystemClock.elapsedRealtimeNanos();
            instance = new ElapsedRealtimeClock2((byte)0);
        }
        catch (final Throwable t) {
            SystemClock.elapsedRealtime();
            instance = new ElapsedRealtimeClock2((byte)1);
        }
        clock = instance;
    }
}
