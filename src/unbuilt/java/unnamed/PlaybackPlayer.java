/*
 * Declares the full control and query surface of a media player. It covers playlist editing,
 * transport (play, pause, seek, stop), position, duration and buffering queries, audio attributes,
 * volume, mute and video output, playback speed and parameters, and listener registration. The
 * interface carries no state and fixes no call order. Preparation, range checks on indices and
 * threading are left entirely to each implementation, and callers should not assume any behaviour
 * beyond the signatures.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.media3.common.PlaybackException;

import java.util.List;

public interface PlaybackPlayer {
    void setRepeatMode(int loopMode);

    void prepare();

    AudioAttributesHolder getAudioAttributes();

    void clearMediaItems();

    SortedItemList getDeviceInfo();

    TrackFormat getMediaMetadata();

    /**
     * The boolean travels with the attributes; its effect is left to the implementation.
     */
    void setAudioAttributes(AudioAttributesConverter audioAttributesValue,
            boolean always);

    void setMediaItems(List mediaItems);

    void setMediaMetadata(TrackFormat mediaMetadata);

    long getContentPosition();

    int getCurrentMediaItemIndex();

    SerializedRequest getCurrentMediaItem();

    void setShuffleModeEnabled(boolean shuffleModeEnabled);

    boolean isCurrentMediaItemLive();

    void setMediaItem(SerializedRequest mediaItem);

    boolean isCommandAvailable(int command);

    /**
     * Index pairs here and in removeMediaItems, moveMediaItems and moveMediaItemsRange are plain
     * ints with no range rule in the interface, so each implementation handles out-of-range values
     * itself.
     */
    void replaceMediaItems(List mediaItems, int fromIndex,
            int toIndex);

    boolean isLoading();

    int getPlaybackState();

    Looper getApplicationLooper();

    Timeline getTimeline();

    boolean isPlayingAd();

    void addMediaItem(int index, SerializedRequest mediaItem);

    boolean hasNextMediaItem();

    void seekToNext();

    void seekToPrevious();

    ImmutableConfig getPlaybackParameters();

    void seekToDefaultPosition();

    int getPlaybackSuppressionReason();

    long getTotalBufferedDuration();

    /**
     * Takes an item index plus a long position. setMediaItemWithPosition and
     * setMediaItemsWithStart use the same long position shape.
     */
    void seekTo(int mediaItemIndex, long positionMs);

    IntegerSet getPlaylistMetadata();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    long getContentBufferedPosition();

    /**
     * A listener registered here is removed through removePlayerListener, which takes the same
     * PlayerEventListener type.
     */
    void addListener(PlayerEventListener listener);

    long getContentDuration();

    int getCurrentPeriodIndex();

    void release();

    ScaleSpec getCurrentTracks();

    AudioSink getAudioSink();

    float getVolume();

    /**
     * Takes an AudioSink, the same type getAudioSink returns.
     */
    void setVideoSink(AudioSink videoSink);

    AudioAttributesConverter getAudioAttributesValue();

    boolean hasPreviousMediaItem();

    ViewState getMediaMetadataState();

    int getMediaItemCount();

    void moveMediaItem(int currentIndex, int newIndex);

    void setVolume(float volume);

    int getPreviousMediaItemIndex();

    int getNextMediaItemIndex();

    void setContentPosition(long contentPositionMs);

    long getCurrentPosition();

    long getDuration();

    boolean isCurrentMediaItemDynamic();

    /**
     * Speed can be set as a bare float here or as part of the ImmutableConfig passed to
     * setPlaybackParameters.
     */
    void setPlaybackSpeed(float speed);

    long getBufferedPosition();

    void setSeekBackIncrement(int firstPeriodIndex);

    boolean isPlaying();

    void setMediaItemWithPosition(SerializedRequest mediaItem, long positionMs);

    long getMaxSeekToPreviousPosition();

    void clearVideoSurface();

    long getTotalDuration();

    int getMediaItemIndexAt();

    void addMediaItems(int index, List mediaItems);

    /**
     * stopPlayback, stop, pause and release are separate operations; which of them can be followed
     * by play or prepare again depends on the implementation.
     */
    void stopPlayback();

    long getSeekForwardIncrement();

    void prepareIfNeeded();

    void setMediaItemsWithStart(List mediaItems,
            long initialPositionMs, int firstPeriodIndex);

    void setDeviceMuted(int flags, boolean muted);

    TrackFormat getCurrentMediaMetadata();

    void toggleMute();

    int getMaxDeviceVolume();

    void pause();

    void play();

    void setCurrentMediaItemIndex(int currentMediaItemIndex);

    void setPlaybackMode(int playbackMode);

    void setPlaybackParameters(ImmutableConfig parameters);

    void removePlayerListener(PlayerEventListener listener);

    void setDeviceVolumeLevel(int deviceVolumeLevel);

    void removeMediaItems(int fromIndex, int toIndex);

    void stop();

    void moveMediaItemsRange(int fromIndex, int toIndex);

    void moveMediaItems(int fromIndex, int toIndex, int newIndex);

    void setVideoSurfaceHolder(SurfaceHolder videoSurfaceHolder);

    void setPlaylistItems(List playlistItems);

    void seekBack();

    boolean isPlaybackSpeedAvailable();

    /**
     * Errors are reported with the media3 PlaybackException type.
     */
    PlaybackException getPlayerError();

    void replaceMediaItem(SerializedRequest mediaItem);

    void setSkipSilence(boolean skipSilence);

    boolean hasNextWindow();

    void seekForward();

    long getCurrentBufferedPosition();

    void seekToFirst();

    void setPlaybackSuppressionReason(int playbackSuppressionReason);

}
