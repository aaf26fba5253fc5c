/*
 * Mutable holder that pairs a timestamp with a count and has no behavior.
 */
package unnamed;

public final class TimedEntry2 {
    public long timestamp;
    public int count;
}
