/*
 * Static helpers for a media controller's player state. They compare playback positions, turn a
 * position and duration into a clamped percentage, and estimate the current position from the last
 * reported session state. They also intersect command sets, merge a pending update into current
 * data, and push a playlist to a player using the richest call it supports.
 */
package unnamed;

import android.os.SystemClock;

public abstract class PlayerUtils {
  /**
   * Two states match only when media item, period, ad group and ad index all agree; the position
   * within the period is not compared.
   */
  public static boolean hasSameMediaPeriod(SessionState4 first, SessionState4 second) {
    PlaybackPosition position = first.positionInfo;
    int k = position.mediaItemIndex;
    PlaybackPosition otherPosition = second.positionInfo;
    return k == otherPosition.mediaItemIndex && position.periodIndex == otherPosition.periodIndex && position.adGroupIndex == otherPosition.adGroupIndex && position.adIndexInAdGroup == otherPosition.adIndexInAdGroup;
  }

  public static int getPercentage(long currentDuration, long totalDuration) {
    // Either input equal to the sentinel -9223372036854775807L yields 0, and this is checked
    // before the zero-duration case.
    if (currentDuration == -9223372036854775807L) {
      return 0;
    }
    if (totalDuration == -9223372036854775807L) {
      return 0;
    }
    // A zero total counts as complete; otherwise the result is clamped to the range 0 to 100, so
    // 130 becomes 100.
    if (totalDuration == 0) {
      return 100;
    }
    return PlaybackUtil.constrainValue(PlaybackUtil.percentInt(currentDuration, totalDuration), 0, 100);
  }

  public static long getPositionEstimate(
      DataObject playlistApiData,
      long nonPlayoutPeriodPositionUs,
      long elapsedTimeMs,
      long timeDiffMs) {
    // Stored state is set aside when it is the default, or when its event time is later than
    // elapsedTimeMs; the passed position is then recomputed from it.
    boolean bufferingPeriod = false;
    SessionState4 sessionState = playlistApiData.sessionPositionInfo;
    if (sessionState.equals(SessionState4.DEFAULT) || elapsedTimeMs < sessionState.eventTimeMs) {
      bufferingPeriod = true;
    }
    if (playlistApiData.isPlaying) {
      if (bufferingPeriod || nonPlayoutPeriodPositionUs == -9223372036854775807L) {
        // A sentinel time difference is replaced with the time elapsed since the session's event
        // time.
        if (timeDiffMs == -9223372036854775807L) {
          timeDiffMs = SystemClock.elapsedRealtime() - sessionState.eventTimeMs;
        }
        long elapsedMs = timeDiffMs;
        // Extrapolates by playback speed and caps at the duration when it is known: 10000 ms plus
        // 2000 ms at speed 1.5 gives 13000, capped to 12000 when the duration is 12000.
        nonPlayoutPeriodPositionUs =
            sessionState.positionInfo.positionMs + ((long) (elapsedMs * playlistApiData.playbackParameters.speed));
        long durationMs = sessionState.durationMs;
        if (durationMs != -9223372036854775807L) {
          nonPlayoutPeriodPositionUs = Math.min(nonPlayoutPeriodPositionUs, durationMs);
        }
      }
    } else if (bufferingPeriod || nonPlayoutPeriodPositionUs == -9223372036854775807L) {
      // When not playing, the position does not advance, so the stored position is returned.
      nonPlayoutPeriodPositionUs = sessionState.positionInfo.positionMs;
    }
    // Returned unchanged when the state is usable and a real position was passed.
    return nonPlayoutPeriodPositionUs;
  }

  public static IntegerSet intersect(IntegerSet a, IntegerSet b) {
    // A null set on either side yields IntegerSet.EMPTY.
    if (a != null) {
      FilterOption numbers1 = a.bits;
      if (b != null) {
        FilterBuilder builder = new FilterBuilder();
        // Keeps each value of a that b contains, so {3, 17, 30} and {17, 30} give {17, 30}.
        for (int i = 0; i < numbers1.flags.size(); i++) {
          if (b.contains(numbers1.get(i))) {
            builder.add(numbers1.get(i));
          }
        }
        return builder.build();
      }
    }
    return IntegerSet.EMPTY;
  }

  public static DataObject applyUpdate(
      DataObject playlistApiPendingData,
      DataObject playlistApiData,
      RequestConstants availableCommands,
      IntegerSet intersectedCommands2,
      boolean didPositionDiscontinuity,
      ConnectedController streamConfig) {
    DataObject newPlaylistApiData = playlistApiData;

    // The pending timeline is taken only when timelineExcluded is set and command 17 is in the
    // intersected set.
    if (availableCommands.timelineExcluded
        && intersectedCommands2.contains(17)) {
      ControllerStub playerProxy = streamConfig.stub;
      int interfaceVersion = playerProxy.getInterfaceVersion();

      MediaTimeline updateTimeline = playlistApiPendingData.timeline;
      // An empty pending timeline is never treated as out of bounds.
      boolean indexOutOfBounds = !updateTimeline.isEmpty() && newPlaylistApiData.sessionPositionInfo.positionInfo.mediaItemIndex >= updateTimeline.getWindowCount();

      // For sessions below interface version 10, a timeline too short for the current item index
      // is replaced with an empty one instead of being applied.
      if (interfaceVersion < 10 && indexOutOfBounds) {
        PlaybackLog.warn("MediaUtils", "Inconsistent update from legacy session (interface version=" + interfaceVersion + "). Index " + newPlaylistApiData.sessionPositionInfo.positionInfo.mediaItemIndex + " is out of bounds of timeline (size=" + updateTimeline.getWindowCount() + "). Discarding stale timeline to prevent crash.");
        newPlaylistApiData = newPlaylistApiData.copyWithTimeline(MediaTimeline.EMPTY);
      } else {
        updateTimeline.getWindowCount();
        newPlaylistApiData = newPlaylistApiData.copyWithTimeline(updateTimeline);
      }

    }

    // Tracks follow the same rule, using command 30.
    if (availableCommands.tracksExcluded
        && intersectedCommands2.contains(30)) {
      newPlaylistApiData = newPlaylistApiData.copyWithTracks(playlistApiPendingData.currentTracks);
    }
    if (didPositionDiscontinuity) {
      // On a discontinuity with volume 0, the result is rebuilt with the pending unmuteVolume, and
      // every other field comes from the merged data.
      if (playlistApiData.volume == 0.0f) {
        MediaTimeline timeline = newPlaylistApiData.timeline;
        if (!timeline.isEmpty()) {
          timeline.getWindowCount();
        }
        newPlaylistApiData = new DataObject(
            newPlaylistApiData.playerError,
            newPlaylistApiData.mediaItemTransitionReason,
            newPlaylistApiData.sessionPositionInfo,
            newPlaylistApiData.oldPositionInfo,
            newPlaylistApiData.newPositionInfo,
            newPlaylistApiData.discontinuityReason,
            newPlaylistApiData.playbackParameters,
            newPlaylistApiData.repeatMode,
            newPlaylistApiData.shuffleModeEnabled,
            newPlaylistApiData.videoSize,
            newPlaylistApiData.timeline,
            newPlaylistApiData.timelineChangeReason,
            newPlaylistApiData.playlistMetadata,
            newPlaylistApiData.volume,
            playlistApiPendingData.unmuteVolume,
            newPlaylistApiData.audioAttributes,
            newPlaylistApiData.audioSessionId,
            newPlaylistApiData.cueGroup,
            newPlaylistApiData.deviceInfo,
            newPlaylistApiData.deviceVolume,
            newPlaylistApiData.deviceMuted,
            newPlaylistApiData.playWhenReady,
            newPlaylistApiData.playWhenReadyChangeReason,
            newPlaylistApiData.playbackSuppressionReason,
            newPlaylistApiData.playbackState,
            newPlaylistApiData.isPlaying,
            newPlaylistApiData.isLoading,
            newPlaylistApiData.mediaMetadata,
            newPlaylistApiData.seekBackIncrementMs,
            newPlaylistApiData.seekForwardIncrementMs,
            newPlaylistApiData.maxSeekToPreviousPositionMs,
            newPlaylistApiData.currentTracks,
            newPlaylistApiData.trackSelectionParameters
        );
      }
    }
    return newPlaylistApiData;
  }

  public static void dispatchPlaylistChange(PlaybackPlayer player, PlaylistSelection playlistNotifierData) {
    int startIndex = playlistNotifierData.startIndex;
    long position = playlistNotifierData.startPositionMs;
    ImmutableList3 mediaItems = playlistNotifierData.items;
    // A startIndex other than -1 selects the calls that take a start position.
    if (startIndex != -1) {
      if (player.isCommandAvailable(20)) {
        player.setMediaItemsAt(mediaItems, position, playlistNotifierData.startIndex);
      }
      else {
        // Without command 20, only the first item is set at the start position, and an empty list
        // sets nothing.
        if (!mediaItems.isEmpty()) {
          player.setMediaItemAt((SerializedRequest) mediaItems.get(0), position);
        }
      }
      return;
    }
    if (player.isCommandAvailable(20)) {
      player.setMediaItems(mediaItems);
    }
    else {
      // Likewise, without command 20 only the first item is set.
      if (!mediaItems.isEmpty()) {
        player.setMediaItem((SerializedRequest) mediaItems.get(0));
      }
    }
  }
}
