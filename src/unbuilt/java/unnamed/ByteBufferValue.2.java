/*
 * Exposes the string of a StringTableEntry, while equality and hashing depend on that entry's
 * ByteBuffer. equals returns true when both values share one entry or both buffers are null. It
 * also returns true when the buffers view the same region of one backing array, and otherwise
 * falls back to a content comparison.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferValue extends AbstractValueSource implements ValueHolder {
    public StringTableEntry entry;

    @Override // unnamed.ValueHolder
    public final boolean hasStringValue() {
        return this.entry.getString() != null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an exact ByteBufferValue matches. Null or any other type falls through to false.
        if (obj != null && ByteBufferValue.class == obj.getClass()) {
            StringTableEntry otherEntry = ((ByteBufferValue) obj).entry;
            StringTableEntry thisEntry = this.entry;
            if (thisEntry == otherEntry) {
                return true;
            }
            ByteBuffer byteBuffer = thisEntry.getByteBuffer();
            ByteBuffer byteBuffer2 = otherEntry.getByteBuffer();
            // A null buffer equals only another null buffer; if just one side is null the result
            // is false.
            if (byteBuffer == null) {
                return byteBuffer2 == null;
            }
            if (byteBuffer2 != null) {
                // Buffers viewing the same region of the same array are equal without comparing contents.
                if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array()
                        && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset()
                        && byteBuffer.capacity() == byteBuffer2.capacity()
                        && byteBuffer.position() == byteBuffer2.position()
                        && byteBuffer.remaining() == byteBuffer2.remaining()) {
                    return true;
                }
                // ByteBuffer.equals compares the remaining elements, from position to limit.
                return byteBuffer.equals(byteBuffer2);
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ByteBuffer byteBuffer = this.entry.getByteBuffer();
        // A null buffer hashes to 0. Otherwise the hash follows the buffer's remaining content, so
        // equal values hash alike.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override // unnamed.ValueHolder
    public final String stringValue() {
        return this.entry.getString();
    }
}
