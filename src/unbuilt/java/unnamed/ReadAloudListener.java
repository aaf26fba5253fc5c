/*
 * Read-aloud callbacks for errors, paragraph changes, playback start, range changes and voice
 * changes. Every method is a no-op default, so implementers override only the events they need.
 */
package unnamed;

import com.google.android.libraries.readaloud.exceptions.ReadaloudException;

public interface ReadAloudListener {
    default void onError(ReadaloudException exception) {
    }

    default void onParagraphChanged() {
    }

    default void onPlaybackStarted(PlaybackState playbackState) {
    }

    default void onRangeChanged(PlaybackState playbackState, CallStateHolder callStateHolder) {
    }

    default void onVoiceChanged(SegmentRange segmentRange) {
    }
}
