/*
 * Loads a track for a time range through loader and wraps it in an OffsetTrack. The track's end
 * (start plus duration) and offsetSeconds are each multiplied by 1000000. Example: start 2,
 * duration 3 and offsetSeconds 1 give endUs 5000000 and offsetUs 1000000.
 */
package unnamed;

public final class TimedSource2 implements TrackSource {
    public TrackLoader loader;
    public long offsetSeconds;

    @Override
    public final BlendFunction load(AnimationSpec timeRange) {
        TimedTrack audioTrack = this.loader.load(timeRange);
        long j = this.offsetSeconds;
        OffsetTrack offsetTrack = new OffsetTrack();
        offsetTrack.track = audioTrack;
        offsetTrack.endUs = (audioTrack.getStart() + audioTrack.getDuration()) * 1000000L;
        offsetTrack.offsetUs = j * 1000000L;
        return offsetTrack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimedSource2) {
            TimedSource2 other = (TimedSource2) obj;
            // Equality and the hash both depend only on loader and offsetSeconds, so equal
            // instances hash alike.
            return other.loader.equals(this.loader) && other.offsetSeconds == this.offsetSeconds;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offsetSeconds) + ((this.loader.hashCode() * 31 + BehaviorUtils.hashFor(1)) * 31);
    }
}
