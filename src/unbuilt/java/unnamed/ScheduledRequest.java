/*
 * Range-reader subtype that adds nothing of its own: the constructor passes the reader, callbacks,
 * base, header-response and current offsets, expected content length and maximum request size
 * unchanged to the superclass.
 */
package unnamed;

public final class ScheduledRequest extends RangeReader {
    public ScheduledRequest(
            TimeMapper uriReader,
            HandleFactory callbacks,
            long baseStartOffset,
            long baseEndOffset,
            long headerResponseOffset,
            long currentEndOffset,
            long expectedContentLength,
            int maxRequestSize) {
        super(
                uriReader,
                callbacks,
                baseStartOffset,
                baseEndOffset,
                headerResponseOffset,
                currentEndOffset,
                expectedContentLength,
                maxRequestSize);
    }
}
