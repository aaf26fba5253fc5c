/*
 * Record of an owner with fixed start and end times, plus two mutable counters, accumulated and
 * lastTimestamp, that both start at 0.
 */
package unnamed;

public final class TimedSpan {
    public final AudioSink owner;
    public final long startTime;
    public final long endTime;
    public long accumulated;
    public long lastTimestamp;

    public TimedSpan(AudioSink owner, long startTime, long endTime) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
