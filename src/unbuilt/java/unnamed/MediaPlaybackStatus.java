/*
 * Read-only playback state that is also byte-encodable: rate bounds, current segment, mute and
 * loop flags, two tracks and a timeline.
 */
package unnamed;

public interface MediaPlaybackStatus extends ByteEncodable {
    float getMaxRate();

    float getMinRate();

    Segment getCurrentSegment();

    boolean isMuted();

    Track getPrimaryTrack();

    Track getSecondaryTrack();

    boolean isLooping();

    MediaTimeline getTimeline();
}
