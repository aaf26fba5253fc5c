package unnamed;

/**
 * A listener on playback data events that stops the owner once playback reaches state 6.
 */
public final class PlaybackDataListener implements PlaybackListener {
    public ReadAloudController owner;

    @Override
    public final void onPlaybackDataChanged(PlaybackClock clock) {
        if (clock.state() == 6) {
            owner.stop();
        }
    }
}
