package unnamed;

public final class TimedLabel {
    public final byte flags;
    public final String label;
    public final long timestamp;

    public TimedLabel(int i, long j, String str) {
        this.timestamp = j;
        this.label = str;
        this.flags = (byte) i;
    }
}
