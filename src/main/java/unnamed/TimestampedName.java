/*
 * Immutable pairing of a name with a long timestamp, both fixed at construction.
 */
package unnamed;

public final class TimestampedName {
    public final long timestamp;
    public final String name;

    public TimestampedName(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
