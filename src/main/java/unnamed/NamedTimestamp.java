/*
 * Immutable record pairing a name with a supplied timestamp and a mark flag, and stamping its own
 * creation time from System.nanoTime.
 */
package unnamed;

public final class NamedTimestamp {
    public final String name;
    public final long timestamp;
    public final boolean marked;
    public final long createdNanos;

    public NamedTimestamp(String name, long timestamp, boolean marked) {
        this.name = name;
        this.timestamp = timestamp;
        this.marked = marked;
        this.createdNanos = System.nanoTime();
    }
}
