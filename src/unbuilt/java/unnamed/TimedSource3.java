/*
 * Interface for a source with a timestamp and a settable AudioSink; isPaused returns false unless
 * an implementation overrides it.
 */
package unnamed;

public interface TimedSource3 {
    long getTimestamp();

    AudioSink getSource();

    void setSource(AudioSink source);

    default boolean isPaused() {
        return false;
    }
}
