/*
 * Delivers one event to a player listener, with the event chosen by type.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

public final class PlayerReleaseConsumer implements ListenerEvent {
    public final byte type;
    public PlayerReleaseConsumer(byte type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 reports a release timeout as a playback error that wraps a new
        // ExoTimeoutException. Every other type just calls onEvents.
        PlayerEventListener listener = (PlayerEventListener) obj;
        if (type != 0) {
            listener.onEvents();
        } else {
            ExoTimeoutException exoTimeoutException = new ExoTimeoutException("Player release timed out.");
            listener.onPlayerErrorChanged(new ExoPlaybackException(2, exoTimeoutException, 1003));
        }
    }
}
