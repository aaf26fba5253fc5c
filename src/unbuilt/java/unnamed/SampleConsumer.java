/*
 * Declares three calls: consumeSample reads data for a stream id from a ByteReader and may throw
 * ParserException, onFormatChanged passes in three collaborators, and flush.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface SampleConsumer {
    void consumeSample(int streamId, ByteReader byteReader) throws ParserException;
    void onFormatChanged(d5t timestampAdjuster, EventSink extractorOutput, IdSequence trackIdGenerator);
    void flush();
}
