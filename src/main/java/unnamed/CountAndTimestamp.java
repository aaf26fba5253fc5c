/*
 * Plain mutable holder pairing an int count with a long timestamp; it has no behavior of its own.
 */
package unnamed;

public final class CountAndTimestamp {
    public int count;
    public long timestamp;
}
