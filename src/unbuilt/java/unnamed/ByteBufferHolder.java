/*
 * Wraps a ByteBufferSource and bases equality and hashCode on the ByteBuffer that the source
 * exposes.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder extends UnserializableMessage implements ByteBufferProvider {
    public ByteBufferSource buffer;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteBufferHolder.class != obj.getClass()) {
            return false;
        }
        ByteBufferSource otherBuffer = ((ByteBufferHolder) obj).buffer;
        ByteBufferSource ownBuffer = this.buffer;
        if (ownBuffer == otherBuffer) {
            return true;
        }
        ByteBuffer byteBuffer = ownBuffer.getByteBuffer();
        ByteBuffer byteBuffer2 = otherBuffer.getByteBuffer();
        if (byteBuffer == null) {
            return byteBuffer2 == null;
        } else if (byteBuffer2 == null) {
            return false;
        } else {
            // Fast path: two views over the same backing array, with matching offset, capacity,
            // position and remaining count, cover the same bytes, so no content scan is needed.
            if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
                return true;
            }
            // ByteBuffer.equals compares only the remaining bytes, so buffers with different
            // positions or capacities can still be equal.
            return byteBuffer.equals(byteBuffer2);
        }
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.buffer.getByteBuffer();
        // ByteBuffer.hashCode also depends only on the remaining bytes. It agrees with equals, but
        // it changes whenever the buffer's position or contents move.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }
}
