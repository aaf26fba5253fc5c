/*
 * Read-only view over a RecordTable whose getters pass values straight through, except the two
 * kind getters, which map a zero result to 1. Equality and hashing ignore the table object and
 * look only at its backing ByteBuffer, so two holders over different tables that share the same
 * buffer content compare equal.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Exposes the fields of a {@link RecordTable}; equality follows the backing buffer.
 */
public final class ByteBufferHolder4 extends UnserializableMessage implements RecordAccessor {

    public RecordTable data;

    @Override
    public final String getName() {
        return data.name();
    }

    @Override
    public final String getDescription() {
        return data.description();
    }

    @Override
    public final String getLabel() {
        return data.label();
    }

    @Override
    public final boolean isFlagged() {
        return data.flagged();
    }

    @Override
    public final int getItemKind(int i) {
        // A converted kind of 0 is reported as 1, so callers never see 0; for example, 0 becomes 1
        // while 7 stays 7.
        int from = RecordKinds.toItemKind(data.itemKind(i));
        return from == 0 ? 1 : from;
    }

    @Override
    public final int getKind() {
        int from = RecordKinds.toKind(data.kind());
        return from == 0 ? 1 : from;
    }

    @Override
    public final int getCount() {
        return data.count();
    }

    @Override
    public final boolean hasLabel() {
        return data.label() != null;
    }

    @Override
    public final boolean hasDetails() {
        // Presence is checked by field index 14 in the table, not by reading the value.
        return TableFields.isFieldPresent(data, 14);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RecordTable otherData = ((ByteBufferHolder4) obj).data;
        // The same table instance needs no buffer comparison.
        if (data == otherData) {
            return true;
        }
        ByteBuffer thisByteBuffer = data.getByteBuffer();
        ByteBuffer otherByteBuffer = otherData.getByteBuffer();
        // A missing buffer equals only another missing buffer.
        if (thisByteBuffer == null) {
            return otherByteBuffer == null;
        }
        if (otherByteBuffer == null) {
            return false;
        }
        // Fast path: the same backing array with the same offset, capacity, position and remaining
        // count must hold identical bytes, so no byte-by-byte comparison is needed.
        if (thisByteBuffer.hasArray() && otherByteBuffer.hasArray()
                && thisByteBuffer.array() == otherByteBuffer.array()
                && thisByteBuffer.arrayOffset() == otherByteBuffer.arrayOffset()
                && thisByteBuffer.capacity() == otherByteBuffer.capacity()
                && thisByteBuffer.position() == otherByteBuffer.position()
                && thisByteBuffer.remaining() == otherByteBuffer.remaining()) {
            return true;
        }
        // ByteBuffer.equals compares the remaining bytes of both buffers one by one.
        return thisByteBuffer.equals(otherByteBuffer);
    }

    @Override
    public final int hashCode() {
        // ByteBuffer.hashCode depends only on the remaining bytes, which keeps it consistent with
        // the equality above.
        ByteBuffer byteBuffer = data.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

}
