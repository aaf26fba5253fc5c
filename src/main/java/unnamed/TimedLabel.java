/*
 * Holds an immutable label, timestamp and flag byte; the constructor keeps only the low eight bits
 * of its int flags argument, so 0x1FF is stored as (byte) 0xFF, which is -1.
 */
package unnamed;

public final class TimedLabel {
    public final byte flags;
    public final String label;
    public final long timestamp;

    public TimedLabel(int flags, long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
        this.flags = (byte) flags;
    }
}
