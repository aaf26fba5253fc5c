/*
 * Takes its minimum width and height from the wrapped ElementReader and compares by that reader's
 * ByteBuffer, so wrappers of different readers can still be equal.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Wraps an {@link ElementReader}; equality and hash code follow its byte buffer.
 */
public final class ByteBufferWrapper2 extends AbstractValueSource implements MinSizeProvider {
    public ElementReader buffer;

    @Override
    public final float getMinHeight() {
        return this.buffer.height();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            equal = false;
            if (obj != null) {
                // Exact class match; identical readers return true before any buffer is fetched.
                if (ByteBufferWrapper2.class == obj.getClass()) {
                    ByteBufferWrapper2 byteBufferWrapper22 = (ByteBufferWrapper2) obj;
                    ElementReader reader = this.buffer;
                    ElementReader reader2 = byteBufferWrapper22.buffer;
                    if (reader == reader2) {
                        return true;
                    }
                    ByteBuffer byteBuffer = reader.getByteBuffer();
                    ByteBuffer byteBuffer3 = reader2.getByteBuffer();
                    // Two null buffers are equal and null against non-null is not, matching the 0
                    // hash for a null buffer.
                    if (byteBuffer == null) {
                        if (byteBuffer3 == null) {
                            return true;
                        }
                        return false;
                    }
                    if (byteBuffer3 == null) {
                        return false;
                    }
                    // Same backing array and window: equal without comparing contents.
                    if (!byteBuffer.hasArray() || !byteBuffer3.hasArray() || byteBuffer.array() != byteBuffer3.array() || byteBuffer.arrayOffset() != byteBuffer3.arrayOffset() || byteBuffer.capacity() != byteBuffer3.capacity() || byteBuffer.position() != byteBuffer3.position() || byteBuffer.remaining() != byteBuffer3.remaining()) {
                        // Any difference in array, offset, capacity, position or remaining falls
                        // back to ByteBuffer.equals on the remaining elements; buffers without an
                        // accessible array always take this path.
                        return byteBuffer.equals(byteBuffer3);
                    }
                    return true;
                }
                return false;
            }
        }
        return equal;
    }

    @Override
    public final float getMinWidth() {
        return this.buffer.width();
    }

    @Override
    public final int hashCode() {
        // The hash follows the buffer's remaining contents, so moving its position or writing into
        // it changes this wrapper's hash; buffer must be set or this throws NullPointerException.
        ByteBuffer byteBuffer = this.buffer.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }
}
