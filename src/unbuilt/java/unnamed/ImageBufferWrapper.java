/*
 * Exposes a buffer holder as width and height dimensions. Equality and hashing are based on the
 * holder's ByteBuffer content.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ImageBufferWrapper extends AbstractValueSource implements DimensionsSource {
    public FlatTableReader2 bufferHolder;

    @Override
    public final int getWidth() {
        // The width comes from mapping the holder's length. A mapped value of 0 is reported as 1.
        final int mapValue = EnumMapper.mapValue(this.bufferHolder.getLength());
        if (mapValue == 0) {
            return 1;
        }
        return mapValue;
    }

    @Override
    public final int getHeight() {
        // The timestamp is narrowed to int, so values outside the int range wrap.
        return (int)this.bufferHolder.getTimestamp();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o == null || ImageBufferWrapper.class != o.getClass()) {
                return false;
            }
            final FlatTableReader2 bufferHolder = this.bufferHolder;
            final FlatTableReader2 bufferHolder2 = ((ImageBufferWrapper)o).bufferHolder;
            // Wrappers sharing the same holder are equal without inspecting buffers. Two null
            // buffers are also equal.
            if (bufferHolder != bufferHolder2) {
                final ByteBuffer byteBuffer = this.bufferHolder.getByteBuffer();
                final ByteBuffer byteBuffer2 = bufferHolder2.getByteBuffer();
                if (byteBuffer == null) {
                    if (byteBuffer2 != null) {
                        return false;
                    }
                }
                else {
                    if (byteBuffer2 == null) {
                        return false;
                    }
                    // A quick match: with the same backing array, offset, capacity, position and
                    // remaining count, both buffers expose identical remaining bytes, so no
                    // content scan is needed.
                    if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
                        return true;
                    }
                    // ByteBuffer.equals compares only the remaining elements, which agrees with
                    // ByteBuffer.hashCode used below.
                    if (!byteBuffer.equals(byteBuffer2)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.bufferHolder.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }
}
