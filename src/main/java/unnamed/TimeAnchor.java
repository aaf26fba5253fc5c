/*
 * Immutable timestamp with a validity flag; UNSET pairs a near-minimum long with false.
 */
package unnamed;

public final class TimeAnchor {

    public static final TimeAnchor UNSET = new TimeAnchor(-9223372036854775807L, false);
    public final long timestamp;
    public final boolean valid;

    public TimeAnchor(long elapsedTimestamp, boolean valid) {
        this.timestamp = elapsedTimestamp;
        this.valid = valid;
    }

}
