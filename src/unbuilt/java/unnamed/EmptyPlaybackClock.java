/*
 * Playback clock that reports the timeline's state but zero for repeat count, position, remaining
 * time and total duration.
 */
package unnamed;

public final class EmptyPlaybackClock implements PlaybackClock {
    public PlaybackTimeline timeline;

    @Override
    public final int state() {
        return this.timeline.state;
    }

    @Override
    public final int getRepeatCount() {
        return 0;
    }

    @Override
    public final long absolutePositionNanos() {
        return 0;
    }

    @Override
    public final long getRemainingNanos() {
        return 0;
    }

    @Override
    public final long totalDurationNanos() {
        return 0;
    }

}
