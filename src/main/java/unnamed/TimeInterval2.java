/*
 * An immutable pair of long start and end times, with a shared UNSET instance whose two fields
 * hold the same sentinel value.
 */
package unnamed;

public final class TimeInterval2 {
    public static final TimeInterval2 UNSET;
    public final long startTime;
    public final long endTime;

    static {
        long unsetTime = -9223372036854775807L;
        UNSET = new TimeInterval2(unsetTime, unsetTime);
    }

    public TimeInterval2(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
