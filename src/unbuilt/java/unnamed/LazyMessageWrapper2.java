/*
 * Wraps a FlatBufferTable3 and exposes its count, its length and a lazily built holder for its
 * DimensionsTable sub-table. The first call to getBuffer or hasValue runs ensureParsed, which
 * caches either a holder around the sub-table or v0.U when the sub-table is absent. Equality and
 * hashing look only at the raw message's ByteBuffer, never at the cache.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class LazyMessageWrapper2 extends UnserializableMessage implements ProtoRange {
    /**
     * Null until ensureParsed runs; after that it is reused and never rebuilt in this class.
     */
    public u4j cachedOptional;
    /**
     * Source of every field; equals and hashCode compare only its ByteBuffer.
     */
    public FlatBufferTable3 rawMessage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so another ProtoRange implementation is never equal.
        if (obj == null || LazyMessageWrapper2.class != obj.getClass()) {
            return false;
        }
        FlatBufferTable3 otherMessage = ((LazyMessageWrapper2) obj).rawMessage;
        FlatBufferTable3 flatBufferTable3 = this.rawMessage;
        // The same table object counts as equal before any buffer is read.
        if (flatBufferTable3 == otherMessage) {
            return true;
        }
        ByteBuffer byteBuffer = flatBufferTable3.getByteBuffer();
        ByteBuffer otherBuffer = otherMessage.getByteBuffer();
        // Two null buffers count as equal; a null buffer against a non-null one is unequal.
        if (byteBuffer == null) {
            return otherBuffer == null;
        }
        if (otherBuffer == null) {
            return false;
        }
        // Buffers sharing the same backing array and window are equal without comparing contents.
        if (byteBuffer.hasArray() && otherBuffer.hasArray() && byteBuffer.array() == otherBuffer.array()
                && byteBuffer.arrayOffset() == otherBuffer.arrayOffset()
                && byteBuffer.capacity() == otherBuffer.capacity()
                && byteBuffer.position() == otherBuffer.position()
                && byteBuffer.remaining() == otherBuffer.remaining()) {
            return true;
        }
        // ByteBuffer.equals compares only the remaining bytes, so buffers at different positions
        // with the same remaining contents are equal; hashCode also depends on the remaining
        // content, which keeps the two consistent.
        return byteBuffer.equals(otherBuffer);
    }

    @Override
    public final BufferComparable getBuffer() {
        ensureParsed();
        if (this.cachedOptional.c()) {
            return (ByteBufferHolder6) this.cachedOptional.b();
        }
        return null;
    }

    @Override
    public final int getCount() {
        // Narrowing the long to int wraps large values, e.g. 2147483648 becomes -2147483648.
        return (int) this.rawMessage.getUnsignedInt4();
    }

    @Override
    public final int getLength() {
        // Same long-to-int narrowing as getCount.
        return (int) this.rawMessage.getUnsignedInt6();
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.rawMessage.getByteBuffer();
        // A null buffer hashes to 0, matching equals, which treats two null buffers as equal.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final boolean hasField() {
        // Checks whether field 6 is present in the raw table without building the cached
        // sub-table.
        return TableFields.isFieldPresent(this.rawMessage, 6);
    }

    @Override
    public final boolean hasValue() {
        ensureParsed();
        return this.cachedOptional.c();
    }

    public final void ensureParsed() {
        if (this.cachedOptional == null) {
            // A null sub-table means the field is absent; v0.U is cached in that case so the
            // lookup is not repeated.
            DimensionsTable table = this.rawMessage.getSubTable(new DimensionsTable());
            u4j optional;
            if (table == null) {
                optional = v0.U;
            } else {
                ByteBufferHolder6 holder = new ByteBufferHolder6();
                holder.table = table;
                optional = new sjl(holder);
            }
            this.cachedOptional = optional;
        }
    }
}
