/*
 * Message view backed by a FloatVectorTable: float and unsigned-int reads and counts go straight
 * to the table, while the nested structured message is looked up once and cached. Equality and
 * hashing compare the table's backing ByteBuffer, not the table object.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferBackedData extends UnserializableMessage implements PrimaryMessageView {
    public FloatVectorTable buffer;

    /**
     * Null until ensureCachedResult runs. It then holds either ABSENT or an optional wrapping the
     * child message, so the child lookup happens at most once per instance.
     */
    public CallStateHolder cachedResult;

    @Override // unnamed.PrimaryMessageView
    public final float getFloat(int i) {
        return this.buffer.getFloatAt(i);
    }

    @Override // unnamed.PrimaryMessageView
    public final boolean hasStructuredMessage() {
        // Fills the cache first, so the presence check never sees a null cache.
        ensureCachedResult();
        return this.cachedResult.isPresent();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            if (obj == null || BufferBackedData.class != obj.getClass()) {
                return false;
            }
            BufferBackedData other = (BufferBackedData) obj;
            FloatVectorTable flatBufferTableAware = this.buffer;
            FloatVectorTable flatBufferTableAware2 = other.buffer;
            // The same table object means equal, with no need to read the buffers.
            if (flatBufferTableAware == flatBufferTableAware2) {
                return true;
            }
            ByteBuffer byteBuffer = flatBufferTableAware.getByteBuffer();
            ByteBuffer byteBuffer2 = flatBufferTableAware2.getByteBuffer();
            // Two null byte buffers count as equal, because equal stays true.
            if (byteBuffer == null) {
                if (byteBuffer2 != null) {
                    return false;
                }
            } else {
                if (byteBuffer2 == null) {
                    return false;
                }

                // Fast path: two views over the same array with the same offset, capacity,
                // position and remaining count hold the same bytes, so the element-by-element
                // comparison is skipped.
                if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
                    return true;
                }
                // ByteBuffer.equals compares only the remaining elements, so buffers at different
                // positions can still be equal when their remaining contents match.
                return byteBuffer.equals(byteBuffer2);
            }
        }
        return equal;
    }

    @Override // unnamed.PrimaryMessageView
    public final StructuredMessage getStructuredMessage() {
        ensureCachedResult();
        if (this.cachedResult.isPresent()) {
            // The cast relies on ensureCachedResult wrapping a StructuredMessageImpl whenever a
            // value is present.
            return (StructuredMessageImpl) this.cachedResult.get();
        }
        return null;
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.buffer.getByteBuffer();
        // ByteBuffer.hashCode depends on the remaining contents, which keeps it consistent with
        // equals above; a null buffer hashes to 0, matching the two-null equality case.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override // unnamed.PrimaryMessageView
    public final float getScale() {
        return this.buffer.getScale();
    }

    @Override // unnamed.PrimaryMessageView
    public final int getFloatCount() {
        return this.buffer.getFloatCount();
    }

    @Override // unnamed.PrimaryMessageView
    public final int getUnsignedIntCount() {
        return this.buffer.getUnsignedIntCount();
    }

    public final void ensureCachedResult() {
        if (this.cachedResult == null) {
            // A fresh FlatBufferTable2 is passed as the target. A null result is cached as ABSENT,
            // so later calls skip the lookup.
            FlatBufferTable2 childBuffer = this.buffer.getChild(new FlatBufferTable2());
            if (childBuffer == null) {
                this.cachedResult = AccountNames.ABSENT;
            } else {
                StructuredMessageImpl structuredMessageRoot = new StructuredMessageImpl();
                structuredMessageRoot.table = childBuffer;
                this.cachedResult = new ByteArrayOptional(structuredMessageRoot);
            }
        }
    }

    @Override // unnamed.PrimaryMessageView
    public final int getUnsignedInt(int i) {
        return (int) this.buffer.getUnsignedIntAt(i);
    }
}
