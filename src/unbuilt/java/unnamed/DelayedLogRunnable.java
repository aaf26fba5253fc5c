/*
 * Runnable that logs, under the stored event name, how many uptime milliseconds have passed since
 * the owner's start time. Both fields must be set before run is called.
 */
package unnamed;

import android.os.SystemClock;

public final class DelayedLogRunnable implements Runnable {
    public String eventName;

    public TimedLogger owner;

    @Override
    public final void run() {
        long startTime = owner.startTime;
        long uptimeMillis = SystemClock.uptimeMillis();
        TimedLogger timedLogger = owner;
        timedLogger.logDuration(uptimeMillis - startTime, eventName);
    }
}
