/*
 * Wraps a ByteBufferSource and defines value equality over the ByteBuffer it exposes, with a hash
 * that agrees with that equality.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferHolder extends AbstractValueSource implements UpbMessageView2 {
    public ByteBufferSource buffer;

    @Override
    public final boolean isEmpty() {
        // Delegates to the source; a null buffer field throws NullPointerException here and in
        // hashCode.
        return buffer.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && BufferHolder.class == obj.getClass()) {
            BufferHolder otherBuffer = (BufferHolder) obj;
            ByteBufferSource myBuffer = buffer;
            ByteBufferSource otherBuffer2 = otherBuffer.buffer;
            if (myBuffer == otherBuffer2) {
                return true;
            }
            ByteBuffer bufA = myBuffer.getByteBuffer();
            ByteBuffer bufB = otherBuffer2.getByteBuffer();
            // Two missing buffers are equal; if only one is missing, control falls through to
            // false.
            if (bufA == null || bufB == null) {
                if (bufA == null && bufB == null) {
                    return true;
                }
            } else {
                // Fast path: views over the same backing array with equal offset, capacity,
                // position and remaining count match without comparing bytes; otherwise
                // ByteBuffer.equals compares the remaining elements.
                return (bufA.hasArray() && bufB.hasArray() && bufA.array() == bufB.array() && bufA.arrayOffset() == bufB.arrayOffset() && bufA.capacity() == bufB.capacity() && bufA.position() == bufB.position() && bufA.remaining() == bufB.remaining()) || bufA.equals(bufB);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = buffer.getByteBuffer();
        // ByteBuffer.hashCode depends on the remaining elements, so buffers found equal by either
        // path hash alike.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }
}
