/*
 * Wraps a DescriptorRecord so that equality and hashing follow the ByteBuffer it returns rather
 * than object identity.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferWrapper3 extends ByteBufferBase
implements ByteBufferHolder {
    public DescriptorRecord data;

    public ByteBufferWrapper3(DescriptorRecord dexByteBuffer) {
        super(dexByteBuffer);
        this.data = dexByteBuffer;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (this.getClass() != object.getClass()) {
            return false;
        }
        DescriptorRecord other = ((ByteBufferWrapper3) object).data;
        DescriptorRecord dexByteBuffer = this.data;
        // The same record instance counts as equal without fetching either buffer.
        if (dexByteBuffer == other) {
            return true;
        }
        ByteBuffer byteBuffer = dexByteBuffer.getByteBuffer();
        ByteBuffer byteBuffer2 = other.getByteBuffer();
        // Two null buffers are equal, and a null buffer never equals a non-null one.
        if (byteBuffer == null) {
            if (byteBuffer2 == null) return true;
        } else {
            if (byteBuffer2 == null) return false;
            // Fast path: two buffers that share one backing array and have the same offset,
            // capacity, position and remaining count are equal without comparing bytes.
            if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
                return true;
            }
            // Otherwise ByteBuffer.equals compares the remaining elements.
            return byteBuffer.equals(byteBuffer2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.data.getByteBuffer();
        // A null buffer hashes to 0, which keeps hashing consistent with the rule that two null
        // buffers are equal.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }
}
