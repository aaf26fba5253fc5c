/*
 * Player contract covering listeners, the media item list, transport, seeking, volume and device
 * output, video surfaces, metadata and timing queries. It declares only abstract methods, so all
 * behavior rests with implementations. Several operations come in variants that differ by argument
 * shape, and getters sit beside matching setters for metadata, playback parameters, timeline,
 * repeat mode and seek-back increment.
 */
package unnamed;

import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.media3.common.PlaybackException;

import java.util.List;

public interface MediaPlayerApi {
   void addEventListener(SerializedRequest request);
   /**
    * Same request as addEventListener plus a long position; insertEventListener below takes an int
    * index instead.
    */
   void addEventListenerAt(SerializedRequest request, long position);

   void addMediaItems(List items);

   void clearTrackSelections();

   void clearVideoListener(PlayerEventListener listener);

   void clearVideoOutput();

   int getAudioSessionId();

   ScaleSpec getAudioSession();

   n4t getAudioSink();

   AudioAttributesConverter getCurrentMediaSource();

   ViewState getMediaMetadata();

   void setMediaMetadata(ViewState state);

   ViewState getPlaylistMetadata();

   int getTrackCount();

   AudioAttributesHolder getTrackSelector();

   TrackFormat getCurrentTimeline();

   int getMediaItemCount();

   tuu getVideoSize();

   void insertEventListener(int index, SerializedRequest request);

   boolean isPlaying();

   boolean isPlaybackSuppressed();

   PlaybackException getPlayerError();

   void removeEventListener(SerializedRequest request);

   void setAudioEnabled(boolean enabled);

   void setShuffleModeEnabled(boolean enabled);

   void setTimeline(TrackFormat format);

   void setVideoScalingMode(int mode);

   void setVideoSurfaceHolder(SurfaceHolder holder);
   void setVolume(float volume);

   void clearVideoSurface();

   void removeAllListeners();

   void flush();

   void release();

   void stopPlayback();

   void prepareSource();

   void fastForward();

   void play();

   void pause();

   void stop();

   IntegerSet getSessionState();

   void setMediaSource(AudioAttributesConverter source, boolean reset);

   void setMediaItems(List items);

   /**
    * Unlike setMediaItems, also takes a long start position and an int start index, in that order.
    */
   void setMediaItemsWithStart(List items, long startPosition, int startIndex);

   /**
    * Item edits come as two indices here and in moveMediaItemsRange and removeMediaItems, a list
    * with two indices in moveMediaItems, an index with a list in replaceMediaItems, or three
    * indices in replaceMediaItemsRange.
    */
   void moveMediaItem(int from, int to);

   void moveMediaItems(List items, int from, int to);

   void moveMediaItemsRange(int from, int to);

   void removeMediaItems(int from, int to);

   void replaceMediaItems(int index, List items);

   void replaceMediaItemsRange(int from, int to, int newIndex);

   void connect();

   void retry();

   void setVideoListener(
         PlayerEventListener listener
   );

   boolean isConnected();

   int getCurrentMediaItemIndex();

   boolean isCurrentMediaItemLive();

   boolean isSeekable();

   long getMediaItemDuration();

   SortedItemList getDeviceInfo();

   void seekToPrevious();

   void seekToNext();

   /**
    * Takes an item index together with a long position, whereas setCurrentMediaItemIndex takes the
    * index alone.
    */
   void seekToMediaItem(int index, long position);

   void setCurrentMediaItemIndex(int index);

   boolean hasPrevious();

   long getMaxSeekToPrevious();

   void setDeviceVolume(int volume);

   /**
    * Takes int flags beside the muted flag, while setDeviceVolume takes only an int.
    */
   void setDeviceMuted(int flags, boolean muted);

   int getDeviceVolume();

   Bundle getSessionExtras();

   void setSeekBackIncrement(long increment);

   void setRepeatMode(int mode);

   int getRepeatMode();

   void setSeekMode(int mode);

   boolean hasNext();

   int getNextWindowIndex();

   long getSeekBackIncrement();

   void setPlayWhenReady(boolean playWhenReady);

   void setPlaybackParameters(ImmutableConfig parameters);

   ImmutableConfig getPlaybackParameters();

   void setPlaybackSpeed(float speed);

   void setAudioStreamType(int streamType);

   float getVolume();

   void reset();

   /**
    * The position and duration queries below return long; only the buffered percentage and the
    * playback state are int.
    */
   long getContentPosition();

   long getCurrentPosition();

   long getDuration();

   long getBufferedPosition();

   long getTotalDuration();

   long getTotalBufferedDuration();

   int getBufferedPercentage();

   long getRealtimePosition();

   int getPlaybackState();

   long getCurrentLiveOffset();
   void rewind();
}
