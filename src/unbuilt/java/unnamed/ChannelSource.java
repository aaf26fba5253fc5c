/*
 * Readable byte channel that exposes its buffer and can request more bytes.
 */
package unnamed;

import java.nio.channels.ReadableByteChannel;

public interface ChannelSource extends ReadableSource, ReadableByteChannel {
    Buffer2 getSource();

    boolean request(long byteCount);
}
