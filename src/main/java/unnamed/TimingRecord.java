/*
 * Plain mutable record pairing a payload with duration, timestamp, completion flag and retry
 * count.
 */
package unnamed;

public final class TimingRecord {
    public Object payload;
    public long duration;
    public long timestamp;
    public boolean isCompleted;
    public int retryCount;
}
