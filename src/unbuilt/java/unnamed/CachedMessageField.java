/*
 * Reads a nested record from a FieldSource lazily and caches the outcome: ensureResolved runs
 * data.read once, storing ABSENT when it yields null or a ByteArrayOptional around a NestedRecord,
 * and getOptionalValue and hasValue both call it first. equals and hashCode ignore that cache and
 * compare the underlying byte buffers, so two fields over the same bytes stay equal whether or not
 * either has been resolved.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CachedMessageField extends AbstractValueSource implements StructBase {
    public FieldSource data;
    /**
     * Null until ensureResolved runs; after that it is never null, so data.read is not repeated.
     */
    public CallStateHolder resolved;

    @Override
    public final LazyBytesView getOptionalValue() {
        ensureResolved();
        return resolved.isPresent() ? (NestedRecord) resolved.get() : null;
    }

    @Override
    public final boolean hasValue() {
        ensureResolved();
        return resolved.isPresent();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && CachedMessageField.class == other.getClass()) {
                CachedMessageField cached = (CachedMessageField) other;
                FieldSource data = this.data;
                FieldSource cachedData = cached.data;
                if (data != cachedData) {
                    ByteBuffer thisBuffer = data.getByteBuffer();
                    ByteBuffer otherBuffer = cachedData.getByteBuffer();
                    // Two null buffers are equal; exactly one null buffer makes the fields
                    // unequal.
                    if (thisBuffer == null) {
                        if (otherBuffer == null) {
                            return true;
                        }
                    } else if (otherBuffer != null) {
                        // Fast path: same backing array, offset, capacity, position and remaining
                        // count mean identical bytes without a scan, e.g. two views over one array
                        // at position 8 with 20 bytes left; otherwise ByteBuffer.equals compares
                        // the remaining contents.
                        if (thisBuffer.hasArray()
                                && otherBuffer.hasArray()
                                && thisBuffer.array() == otherBuffer.array()
                                && thisBuffer.arrayOffset() == otherBuffer.arrayOffset()
                                && thisBuffer.capacity() == otherBuffer.capacity()
                                && thisBuffer.position() == otherBuffer.position()
                                && thisBuffer.remaining() == otherBuffer.remaining()) {
                            return true;
                        }
                        return thisBuffer.equals(otherBuffer);
                    }
                    return false;
                }
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.data.getByteBuffer();
        // ByteBuffer.hashCode depends on the remaining contents, matching equals; a null buffer
        // hashes to 0.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final boolean isFieldSet() {
        // Checks presence through TableFields with the value 4 and does not trigger
        // ensureResolved.
        return TableFields.isFieldPresent(this.data, 4);
    }

    @Override
    public final boolean isEmpty() {
        return this.data.isEmpty();
    }

    public final void ensureResolved() {
        if (this.resolved == null) {
            FlatRecord record = this.data.read(new FlatRecord());
            if (record == null) {
                this.resolved = AccountNames.ABSENT;
            } else {
                NestedRecord nested = new NestedRecord(record);
                this.resolved = new ByteArrayOptional(nested);
            }
        }
    }
}
