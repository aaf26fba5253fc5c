/*
 * Captures wall-clock time, elapsed realtime and uptime once, when the class is first initialized,
 * and publishes them through static fields along with a flag that starts false.
 */
package unnamed;

import android.content.ContentProvider;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartupTimeProvider extends ContentProvider {
    public static final StartupTime startupTimes;
    public static final AtomicBoolean initialized;

    static {
        // The three clocks are read back to back so they describe nearly the same instant;
        // elapsedRealtime keeps counting during deep sleep while uptimeMillis does not.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long uptimeMillis = SystemClock.uptimeMillis();
        StartupTime startupTime = new StartupTime();
        startupTime.epochMillis = currentTimeMillis;
        startupTime.elapsedRealtime = elapsedRealtime;
        startupTime.uptimeMillis = uptimeMillis;
        startupTimes = startupTime;
        initialized = new AtomicBoolean(false);
    }
}
