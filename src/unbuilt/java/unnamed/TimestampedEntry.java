/*
 * Mutable pair of an EntryValue and a long timestamp.
 */
package unnamed;

public final class TimestampedEntry {
    public long timestamp;
    public EntryValue value;
}
