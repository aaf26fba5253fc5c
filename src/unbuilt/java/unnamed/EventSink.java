/*
 * Callback contract for range lookups, per-source events and completion, with an
 * UnsupportedCallbacks instance as the shared default.
 */
package unnamed;

public interface EventSink {
    UnsupportedCallbacks DEFAULT = new UnsupportedCallbacks();

    TrackOutput getRange(int type, int offset);

    void handleEvent(SeekableSource source);

    void onFinished();
}
