package unnamed;

public final class TimeInterval2 {
    public static final TimeInterval2 UNSET;
    public final long startTime;
    public final long endTime;

    static {
        long j = -9223372036854775807L;
        UNSET = new TimeInterval2(j, j);
    }

    public TimeInterval2(long j, long j2) {
        this.startTime = j;
        this.endTime = j2;
    }
}
