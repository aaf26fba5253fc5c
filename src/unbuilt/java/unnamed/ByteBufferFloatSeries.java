/*
 * Exposes width and height from a BufferBackedValues backing and defines equality and hashing by
 * the backing's ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferFloatSeries extends AbstractValueSource implements FloatMeasurements {

    public BufferBackedValues backing;

    @Override
    public final float getWidth() {
        return this.backing.width();
    }

    @Override
    public final boolean equals(Object other) {
        // Special case: If both operands point to same object
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Exact class comparison, so only another ByteBufferFloatSeries can be equal.
            if (ByteBufferFloatSeries.class == other.getClass()) {
                BufferBackedValues thatBacking = ((ByteBufferFloatSeries) other).backing;
                BufferBackedValues thisBacking = this.backing;

                // The same backing object counts as equal before any buffer is fetched.
                if (thisBacking == thatBacking) {
                    return true;
                }
                ByteBuffer thisBuffer = thisBacking.getByteBuffer();
                ByteBuffer thatBuffer = thatBacking.getByteBuffer();

                // Two null buffers are equal, and null never equals a non-null buffer.
                if (thisBuffer == null) {
                    return thatBuffer == null;
                } else if (thatBuffer == null) {
                    return false;
                } else if (!thisBuffer.hasArray() || !thatBuffer.hasArray() || !thisBuffer.array().equals(thatBuffer.array()) || thisBuffer.arrayOffset() != thatBuffer.arrayOffset() || thisBuffer.capacity() != thatBuffer.capacity() || thisBuffer.position() != thatBuffer.position() || thisBuffer.remaining() != thatBuffer.remaining()) {
                    return thisBuffer.equals(thatBuffer);
                } else {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: a null buffer hashes to 0, and ByteBuffer.hashCode depends only
        // on the remaining elements, which equal buffers share.
        ByteBuffer byteBuffer = this.backing.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final float getHeight() {
        return this.backing.height();
    }
}
