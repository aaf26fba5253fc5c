/*
 * Mutable holder for one long timestamp field, with no behaviour.
 */
package unnamed;

public final class TimestampHolder {
    public long timestamp;
}
