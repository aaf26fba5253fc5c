/*
 * Wraps a playback player and routes seeks through a PlayerController. Fast-forward and rewind
 * step by the controller's audio notification durations, and seekTo converts milliseconds to a
 * Duration. Position and duration are computed by TimelineDurations from the delegate's
 * createPlayerWrapper result, while the item index is always reported as 0.
 */
package unnamed;

import java.time.Duration;
import java.util.Objects;

public final class SeekablePlayerWrapper extends ForwardingPlaybackPlayer {
    public final PlayerController player;

    public SeekablePlayerWrapper(PlayerController controller, PlaybackPlayer player) {
        super(player);
        this.player = (PlayerController) Objects.requireNonNull(controller);
    }

    @Override
    public final void fastForward() {
        PlayerController controller = this.player;
        controller.seekBy(controller.settings.audioNotificationForwardDuration());
    }

    @Override
    public final void rewind() {
        PlayerController controller = this.player;
        // Rewind reuses seekBy with the negated duration; for example, a 10 s setting seeks by -10
        // s.
        controller.seekBy(controller.settings.audioNotificationRewindDuration().negated());
    }

    /**
     * Each call wraps a fresh delegate result in a TimelineWrapper that refers back to this
     * wrapper.
     */
    @Override
    public final n4t createPlayerWrapper() {
        return new TimelineWrapper(this, delegate.createPlayerWrapper());
    }

    @Override
    public final void seekTo(long j) {
        player.seekTo(Duration.ofMillis(j));
    }

    @Override
    public final long getCurrentPosition() {
        return TimelineDurations.sumFirstWindows(
                delegate.createPlayerWrapper(),
                delegate.getCurrentMediaItemIndex(),
                delegate.getCurrentPosition());
    }

    @Override
    public final long getDuration() {
        return TimelineDurations.totalDuration(delegate.createPlayerWrapper());
    }

    @Override
    public final int getCurrentMediaItemIndex() {
        return 0;
    }
}
