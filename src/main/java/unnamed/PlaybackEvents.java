package unnamed;

/** Told of playback events that come from outside the player. */
public interface PlaybackEvents {
    void onAudioBecomingNoisy();
}
