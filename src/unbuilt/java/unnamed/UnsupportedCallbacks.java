/*
 * EventSink whose every method, handleEvent, getRange and onFinished, throws
 * UnsupportedOperationException, so any call on it fails at once.
 */
package unnamed;

public final class UnsupportedCallbacks implements EventSink {
    @Override // unnamed.EventSink
    public final void handleEvent(SeekableSource seekableSource) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.EventSink
    public final SampleBuffer getRange(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.EventSink
    public final void onFinished() {
        throw new UnsupportedOperationException();
    }
}
