/*
 * Listener for media player events in which every callback defaults to doing nothing, so an
 * implementation overrides just the events it cares about. The events cover playback state and
 * errors, loading, volume and device settings, tracks and media items, timeline and metadata, seek
 * settings, cues, surface size and position jumps.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

public interface PlayerEventListener {
    default void onVideoSizeChanged(VideoDimensions videoSize) {}

    default void onTracksChanged(TrackSet tracks) {}

    /**
     * onIsLoadingChanged and onLoadingChanged are separate methods. Neither default forwards to
     * the other, so overriding one does not receive calls made to the other.
     */
    default void onIsLoadingChanged(boolean isLoading) {}

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}

    default void onVolumeChanged(float volume) {}

    default void onMediaItemTransition(int reason, MediaEntry mediaItem) {}

    default void onDeviceInfoChanged(PlaybackDeviceInfo deviceInfo) {}

    default void onTrackSelectionParametersChanged(TrackSelectionSettings parameters) {}

    default void onMediaMetadataChanged(MediaMetadataInfo mediaMetadata) {}

    default void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

    default void onTimelineChanged(MediaTimeline timeline, int reason) {}

    /**
     * onPlayerStateChanged and onPlaybackStateChanged are separate hooks with no forwarding
     * between them.
     */
    default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {}

    default void onPlaybackParametersChanged(PlaybackSettings playbackParameters) {}

    default void onAvailableCommandsChanged(CommandSet availableCommands) {}

    /**
     * Errors can arrive through onPlayerError or onPlayerErrorChanged, and each needs its own
     * override.
     */
    default void onPlayerError(PlaybackException error) {}

    default void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    default void onPlaybackStateChanged(int playbackState) {}

    /**
     * onEvents is another no-op hook. An implementation that handles it as well as the individual
     * callbacks sees both.
     */
    default void onEvents(PlayerEvents events) {}

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    default void onRepeatModeChanged(int repeatMode) {}

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    default void onAudioSessionIdChanged(int audioSessionId) {}

    default void onIsPlayingChanged(boolean isPlaying) {}

    default void onDeviceVolumeChanged(int volume, boolean muted) {}

    default void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

    default void onPlaylistMetadataChanged(MediaMetadataInfo playlistMetadata) {}

    default void onRenderedFirstFrame() {}

    default void onMetadata(MetadataBundle metadata) {}

    default void onLoadingChanged(boolean isLoading) {}

    default void onCues(CueData cues) {}

    default void onCueGroupChanged(CueGroupData cueGroup) {}

    default void onPlayerErrorChanged(PlaybackException error) {}

    default void onSurfaceSizeChanged(int width, int height) {}

    default void onPositionDiscontinuity(int reason) {}

    /**
     * This overload and the single-int one above are independent. A caller invoking one does not
     * reach an override of the other.
     */
    default void onPositionDiscontinuity(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {}

    default void onAudioAttributesChanged(AudioAttributesSpec audioAttributes) {}
}
