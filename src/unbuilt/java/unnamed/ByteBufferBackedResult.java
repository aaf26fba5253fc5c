/*
 * Lazily parses a ThirdRecord's payload into an optional PayloadView, cached in result on the
 * first hasValue or getValue call. Equality and hashing go by the source's ByteBuffer, never by
 * the parsed value.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferBackedResult extends AbstractValueSource implements OptionalIndex {
    /**
     * Null until ensureParsed runs; after that it is ABSENT or a present optional, and it is never
     * reset.
     */
    public CallStateHolder result;
    public ThirdRecord source;

    @Override
    public final boolean hasValue() {
        ensureParsed();
        return this.result.isPresent();
    }

    @Override
    public final boolean equals(Object o) {
        boolean z;
        if (this != o) {
            if (o == null) {
                return false;
            }
            if (ByteBufferBackedResult.class != o.getClass()) {
                return false;
            }
            ByteBufferBackedResult byteBufferBackedResult = (ByteBufferBackedResult) o;
            ThirdRecord thirdRecord = this.source;
            ThirdRecord thirdRecord2 = byteBufferBackedResult.source;
            // The same object, or two results sharing one source, fall through to the final true
            // without touching any buffer.
            if (thirdRecord != thirdRecord2) {
                ByteBuffer byteBuffer = thirdRecord.getByteBuffer();
                ByteBuffer byteBuffer2 = thirdRecord2.getByteBuffer();
                // One null buffer against a non-null one is unequal, and two null buffers are
                // equal.
                if (byteBuffer != null) {
                    if (byteBuffer2 != null) {
                        // Fast path: two views over the same array with the same offset, capacity,
                        // position and remaining count expose the same bytes, so no content
                        // comparison is needed.
                        if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
                            return true;
                        }
                        // ByteBuffer.equals compares only the remaining bytes, which matches the
                        // ByteBuffer.hashCode used in hashCode.
                        return byteBuffer.equals(byteBuffer2);
                    }
                    z = false;
                    return z;
                } else if (byteBuffer2 != null) {
                    z = false;
                    return z;
                }
                z = true;
                return z;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null buffer hashes to 0, consistent with equals treating two null buffers as equal.
        ByteBuffer byteBuffer = this.source.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    public final void ensureParsed() {
        if (this.result == null) {
            PayloadTable payload = this.source.readPayload(new PayloadTable());
            CallStateHolder optional;
            // A null payload becomes ABSENT rather than staying null, so the null check above
            // fails next time and the source is read only once.
            if (payload == null) {
                optional = AccountNames.ABSENT;
            } else {
                PayloadView builder = new PayloadView();
                builder.table = payload;
                optional = new ByteArrayOptional(builder);
            }
            this.result = optional;
        }
    }

    @Override
    public final StatusSource getValue() {
        ensureParsed();
        // An absent result yields null instead of calling get.
        return this.result.isPresent() ? (PayloadView) this.result.get() : null;
    }
}
