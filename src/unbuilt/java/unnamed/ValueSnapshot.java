/*
 * Timestamped value. withKey copies the value under a new timestamp, and copyFrom takes another
 * snapshot's value while keeping this instance's timestamp.
 */
package unnamed;

public final class ValueSnapshot extends TimedValue {

    public Object value;

    public ValueSnapshot(long timestamp, Object value) {
        super(timestamp);
        this.value = value;
    }

    @Override
    public final TimedValue withKey(long timestamp) {
        return new ValueSnapshot(timestamp, this.value);
    }

    @Override
    public final void copyFrom(TimedValue other) {
        // Throws ClassCastException when other is not a ValueSnapshot.
        this.value = ((ValueSnapshot)other).value;
    }
}
