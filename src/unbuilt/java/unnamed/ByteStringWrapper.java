/*
 * Wraps a FlatRecord so equality and hashing follow the record's ByteBuffer rather than the record
 * object's identity.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteStringWrapper extends AbstractWrapper implements ImageSource {
    public FlatRecord byteString;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ByteStringWrapper.class != o.getClass()) {
            return false;
        }
        FlatRecord otherByteString = ((ByteStringWrapper) o).byteString;
        // The same record object on both sides is equal without reading its buffer.
        if (this.byteString != otherByteString) {
            FlatRecord thisByteString = this.byteString;
            ByteBuffer thisBuffer = thisByteString.getByteBuffer();
            ByteBuffer otherBuffer = otherByteString.getByteBuffer();
            if (thisBuffer != null) {
                if (otherBuffer == null) {
                    return false;
                }
                // Fast path: two buffers over the same backing array with matching offset,
                // capacity, position and remaining count are equal without comparing bytes.
                if (thisBuffer.hasArray() && otherBuffer.hasArray() && thisBuffer.array() == otherBuffer.array() && thisBuffer.arrayOffset() == otherBuffer.arrayOffset() && thisBuffer.capacity() == otherBuffer.capacity() && thisBuffer.position() == otherBuffer.position() && thisBuffer.remaining() == otherBuffer.remaining()) {
                    return true;
                }
                // ByteBuffer.equals compares only the remaining elements, so buffers that differ
                // before their positions still match.
                return thisBuffer.equals(otherBuffer);
            }
            // A null buffer equals only another null buffer.
            return otherBuffer == null;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = byteString.getByteBuffer();
        // A null buffer hashes to 0, in line with equals treating two null buffers as equal.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    public ByteStringWrapper(FlatRecord flatRecord) {
        super(flatRecord);
    }
}
