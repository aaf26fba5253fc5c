/*
 * Groups the fixed start, end and duration values of a snapshot with its mutable current position,
 * speed index, seek flag and last-update time. UNSET is one shared instance whose four long values
 * are the unset marker. Its mutable fields are public, so any write to UNSET is seen by every
 * holder of it.
 */
package unnamed;

/** Holds a set of timing values; unset values are -9223372036854775807L. */
public final class TimingSnapshot {
    /**
     * Shared default: each long argument is the unset marker and speedIndex is 0.
     */
    public static final TimingSnapshot UNSET =
            new TimingSnapshot(
                    -9223372036854775807L,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    0);
    public boolean isSeeking;
    public final long startPosition;
    public final long endPosition;
    public final long durationUs;
    public long currentPosition;
    public int speedIndex;
    public final TimedRingBuffer lock;
    public long lastUpdate;

    public TimingSnapshot(
            long startPosition,
            long endPosition,
            long durationUs,
            long currentPosition,
            int speedIndex) {
        super();
        {
            this.startPosition = startPosition;
            this.endPosition = endPosition;
            this.durationUs = durationUs;
            this.currentPosition = currentPosition;
            this.speedIndex = speedIndex;
            // Each snapshot built here gets its own new TimedRingBuffer, so two snapshots never
            // share one through this constructor.
            this.lock = new TimedRingBuffer();
            // lastUpdate starts at the unset marker whatever the arguments are, so a new snapshot
            // reads as not yet updated.
            this.lastUpdate = -9223372036854775807L;
        }
    }
}
