/*
 * Mutable holder pairing a TimedSpan item with start and end times stored as longs.
 */
package unnamed;

public final class RequestState {
    public long startTime;
    public TimedSpan item;
    public long endTime;
}
