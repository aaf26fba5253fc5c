/*
 * Player hook interface in which only release must be implemented. The seek, dimension,
 * discontinuity, item-change and rate callbacks default to no-ops, while pause, play, getMetadata
 * and the listener methods throw NullPointerException unless they are overridden.
 */
package unnamed;

public interface PlayerExtension {

    public void release();

    default void seek(long positionMs) {

    }

    default void seekRelative(long offsetMs) {

    }

    default void onDimensionsChanged(int width, int height) {
    }

    default void onSeekDiscontinuity(int mediaItemIndex, long windowPositionMs) {
    }

    default void onMediaItemChanged(VoiceInfo mediaItem, int mediaItemIndex, InitCallback reason) {
    }

    default void pause() { throw null;  }

    default void play() { throw null;  }

    default void setRate(float rate) {
    }

    default PlaybackMetadataView getMetadata() { throw null;  }

    default void addListener(PlaybackListener listener) { throw null;  }

    default void removeListener(PlaybackListener listener) { throw null;  }
}
