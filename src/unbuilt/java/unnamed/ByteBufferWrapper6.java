/*
 * Exposes the bytes of a ByteBufferHolder2 as a ByteList, reading single bytes and the length
 * through the holder. Equality and hashing depend on the holder's ByteBuffer, so two wrappers
 * around different holders can still be equal when their buffers match.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferWrapper6 extends AbstractValueSource implements ByteList {
    public ByteBufferHolder2 buffer;

    @Override
    public final boolean equals(Object o) {
        boolean equal;
        if (this == o) {
            equal = true;
        } else if (o != null && ByteBufferWrapper6.class == o.getClass()) {
            ByteBufferHolder2 buffer2 = ((ByteBufferWrapper6) o).buffer;
            ByteBufferHolder2 buffer1 = buffer;
            if (buffer1 == buffer2) {
                return true;
            }
            ByteBuffer byteBuffer = buffer1.getByteBuffer();
            ByteBuffer byteBuffer2 = buffer2.getByteBuffer();
            // Two holders that both have no buffer count as equal; when only one of them is null
            // the result is false.
            if (byteBuffer == null) {
                return byteBuffer2 == null;
            }
            if (byteBuffer2 == null) {
                return false;
            }

            // Shortcut: when both buffers share the backing array, offset, capacity, position and
            // remaining count, they cover the same bytes, so the element-by-element comparison is
            // skipped.
            if (byteBuffer.hasArray() && byteBuffer2.hasArray()
                && byteBuffer.array() == byteBuffer2.array()
                && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset()
                && byteBuffer.capacity() == byteBuffer2.capacity()
                && byteBuffer.position() == byteBuffer2.position()
                && byteBuffer.remaining() == byteBuffer2.remaining()) {
                return true;
            }
            // ByteBuffer.equals compares only the remaining elements, so the result depends on
            // each buffer's current position and limit.
            return byteBuffer.equals(byteBuffer2);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int getByteAt(int i) {
        return (int) buffer.valueAt(i);
    }

    @Override
    public final int getSize() {
        return buffer.length();
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = buffer.getByteBuffer();
        // A missing buffer hashes to 0, which matches equals treating two null buffers as equal;
        // ByteBuffer.hashCode depends on the remaining content, so it changes when the position
        // moves.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }
}
