/*
 * Wraps an AiCoreSession callback. On stop, error and completion it measures the time from
 * startStamp's version, taken as nanoseconds, to the clock's nanoTime, records that duration with
 * fixed codes, the feature id and the enabled setting, then forwards the call. startStamp, clock
 * and timingContext must be set before any of these callbacks.
 */
package unnamed;

import java.time.Duration;

public final class TimedLoggingWrapper extends ResponseCallback {
    public AiCoreSession delegate;
    public ModelBundle timingContext;
    public Clock clock;
    public ResourceKey startStamp;

    @Override
    public final void onStopped(String message) {
        ResourceKey startStamp = this.startStamp;
        long endNs = this.clock.nanoTime();
        // For example, a start of 1,000,000 ns and an end of 3,500,000 ns give 2.5 ms.
        Duration duration = Duration.ofNanos(endNs - startStamp.version);

        ModelBundle ctx = this.timingContext;
        SessionMetricsRecorder.recordTimedEvent(
                8,
                ctx.featureInfo.id,
                6,
                duration,
                ctx.settings.enabled,
                3,
                0);

        // Recording happens before delegating, so the delegate is told only after the metric call
        // returns.
        this.delegate.onStopped(message);
    }

    @Override
    public final void onError(int level, String file, String tag) {
        ResourceKey startStamp = this.startStamp;
        long endNs = this.clock.nanoTime();
        Duration duration = Duration.ofNanos(endNs - startStamp.version);

        ModelBundle ctx = this.timingContext;
        // Errors pass the error level as the last argument, where stop and completion pass 0.
        SessionMetricsRecorder.recordTimedEvent(
                8,
                ctx.featureInfo.id,
                6,
                duration,
                ctx.settings.enabled,
                4,
                level);

        this.delegate.onError(level, file, tag);
    }

    @Override
    public final void onProgress(long seq, String callerId) {
        // Progress is forwarded without any timing or recording.
        this.delegate.onProgress(seq, callerId);
    }

    @Override
    public final void onComplete(long timestampMs, String invokerClass) {
        ResourceKey startStamp = this.startStamp;
        long endNs = this.clock.nanoTime();
        Duration duration = Duration.ofNanos(endNs - startStamp.version);

        ModelBundle ctx = this.timingContext;
        // Completion uses codes 5 and 2, while stop and error use 6 with 3 or 4, so the three
        // outcomes are recorded as distinct events.
        SessionMetricsRecorder.recordTimedEvent(
                8,
                ctx.featureInfo.id,
                5,
                duration,
                ctx.settings.enabled,
                2,
                0);

        this.delegate.onComplete(timestampMs, invokerClass);
    }
}
