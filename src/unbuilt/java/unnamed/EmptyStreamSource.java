/*
 * A sample stream with no data. It is always ready, never reports an error and skips nothing. Each
 * read sets the buffer flags to 4 and returns -4.
 */
package unnamed;

public final class EmptyStreamSource implements SampleStream {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(FormatHolder formatHolder, SampleBuffer sampleBuffer, int i) {
        sampleBuffer.flags = 4;
        return -4;
    }

    @Override
    public final int skipData(long j) {
        return 0;
    }
}
