/*
 * Exposes a ByteStringTable through the ByteStringInfo accessors, casting its offset and length to
 * int. Equality and hashing are based on the table's backing ByteBuffer, not on the decoded value.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteStringValue extends UnserializableMessage implements ByteStringInfo {
    public ByteStringTable table;

    @Override
    public final int getOffset() {
        return (int) this.table.offset();
    }

    @Override
    public final String getValue() {
        return this.table.value();
    }

    @Override
    public final boolean hasValue() {
        return this.table.value() != null;
    }

    @Override
    public final int getLength() {
        return (int) this.table.length();
    }

    @Override
    public final int hashCode() {
        // Equal buffers give equal hashes, and a missing buffer hashes to 0, which keeps hashCode
        // consistent with equals.
        ByteBuffer byteBuffer = this.table.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ByteStringValue.class == obj.getClass()) {
            ByteStringTable me = this.table;
            ByteStringTable other = ((ByteStringValue) obj).table;
            if (me == other) {
                return true;
            }
            ByteBuffer thisBuffer = me.getByteBuffer();
            ByteBuffer otherBuffer = other.getByteBuffer();
            // Two absent buffers are equal; an absent buffer and a present one are not.
            if (thisBuffer == null) {
                if (otherBuffer == null) {
                    return true;
                }
            } else if (otherBuffer != null) {
                // Shortcut: two buffers viewing the same backing array with the same offset,
                // capacity, position and remaining count must hold identical remaining bytes.
                if (thisBuffer.hasArray() && otherBuffer.hasArray() && thisBuffer.array() == otherBuffer.array() && thisBuffer.arrayOffset() == otherBuffer.arrayOffset() && thisBuffer.capacity() == otherBuffer.capacity() && thisBuffer.position() == otherBuffer.position() && thisBuffer.remaining() == otherBuffer.remaining()) {
                    return true;
                }
                // Otherwise ByteBuffer.equals compares the remaining counts and then the remaining
                // bytes one by one.
                return thisBuffer.equals(otherBuffer);
            }
            return false;
        }

        return false;
    }
}
