/*
 * Frame source queried by microsecond position; reports readiness and duration, and is non-live by
 * default.
 */
package unnamed;

public interface SeekableSource {
    default boolean isLive() {
        return false;
    }

    FrameResult getFrame(long positionUs);

    boolean isReady();

    long getDurationMicros();
}
