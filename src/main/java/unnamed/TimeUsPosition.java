/*
 * Immutable pair of a microsecond time and a position with value equality; ZERO holds both as
 * zero.
 */
package unnamed;

public final class TimeUsPosition {
    public static final TimeUsPosition ZERO = new TimeUsPosition(0L, 0L);
    public final long timeUs;
    public final long position;



    public TimeUsPosition(long startTimeUs, long position) {
        this.timeUs = startTimeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class comparison rejects null and any other class, subclasses included.
        if (obj == null || TimeUsPosition.class != obj.getClass()) {
            return false;
        }
        TimeUsPosition other = (TimeUsPosition) obj;
        if (this.timeUs == other.timeUs && this.position == other.position) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing; e.g. (1, 2) hashes to 1*31 + 2 = 33.
        return ((((int) this.timeUs) * 31) + ((int) this.position));
    }

    @Override
    public final String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + ']';
    }
}
