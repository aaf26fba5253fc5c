/*
 * Takes the clock's current nanoTime minus frameInfo.key.version as a Duration. It records that
 * duration and the frame's dropped flag as a timed event of kind 4.
 */
package unnamed;

import java.time.Duration;

public abstract class FrameDurationReporter {
    public static void reportFrameDuration(SessionMetricsRecorder sessionMetricsRecorder, Clock clock, int i, int i2, FrameInfo frameInfo, int i3, int i4) {
        Duration duration;
        long nanoTime;
        nanoTime = clock.nanoTime();
        duration = Duration.ofNanos(nanoTime - frameInfo.key.version);
        boolean dropped = frameInfo.dropped;
        sessionMetricsRecorder.getClass();
        SessionMetricsRecorder.recordTimedEvent(i, i2, 4, duration, dropped, i3, i4);
    }
}
