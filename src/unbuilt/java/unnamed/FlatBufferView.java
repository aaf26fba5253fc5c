/*
 * Exposes a FlatTableView2 through the TimestampBase interface. Most getters forward straight to
 * the table's accessors. The three has-field checks ask TableFields whether the field at table
 * offset 8, 10 or 12 is present. Equality and hashing are defined by the underlying ByteBuffer,
 * not by the view object.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatBufferView
extends AbstractValueSource
implements TimestampBase {
    public FlatTableView2 buffer;

    @Override
    public final boolean hasMetadataField() {
        return TableFields.isFieldPresent(this.buffer, 8);
    }

    @Override
    public final int getVersion() {
        // The table's value is cast to int, so the result is exactly what the cast yields for the
        // accessor's type.
        return (int)this.buffer.version();
    }

    @Override
    public final boolean hasExtraField() {
        return TableFields.isFieldPresent(this.buffer, 10);
    }

    @Override
    public final boolean isFlagSet() {
        return this.buffer.flag();
    }

    @Override
    public final float getScore() {
        return this.buffer.score();
    }

    @Override
    public final boolean isEnabledFlag() {
        return this.buffer.enabledFlag();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        Class otherClass = object.getClass();
        // Requires the exact class, so subclasses and other TimestampBase views are never equal to
        // this one.
        if (FlatBufferView.class != otherClass) return false;
        FlatTableView2 other = ((FlatBufferView)object).buffer;
        // The same table object, or two null byte buffers, count as equal without looking at any
        // bytes.
        if (this.buffer == other) return true;
        ByteBuffer byteBuffer = this.buffer.getByteBuffer();
        ByteBuffer otherByteBuffer = other.getByteBuffer();
        if (byteBuffer == null) {
            return otherByteBuffer == null;
        }
        if (otherByteBuffer == null) return false;
        // Fast path: when both buffers wrap the same array with the same offset, capacity,
        // position and remaining count, they cover the same bytes, so no byte-by-byte compare is
        // needed.
        if (byteBuffer.hasArray() && otherByteBuffer.hasArray() && byteBuffer.array() == otherByteBuffer.array() && byteBuffer.arrayOffset() == otherByteBuffer.arrayOffset() && byteBuffer.capacity() == otherByteBuffer.capacity() && byteBuffer.position() == otherByteBuffer.position() && byteBuffer.remaining() == otherByteBuffer.remaining()) {
            return true;
        }
        // Otherwise ByteBuffer.equals compares the remaining bytes from each position, so two
        // copies of the same data in different arrays are equal.
        return byteBuffer.equals(otherByteBuffer);
    }

    @Override
    public final boolean hasNameField() {
        return TableFields.isFieldPresent(this.buffer, 12);
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.buffer.getByteBuffer();
        // ByteBuffer.hashCode depends only on the remaining bytes, which matches the equality
        // above; a null buffer hashes to 0, and null buffers are equal to each other.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final boolean isActive() {
        return this.buffer.active();
    }

    @Override
    public final int getCount8() {
        return (int)this.buffer.count();
    }
}
