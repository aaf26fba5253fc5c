/*
 * Exposes a TransformTable through the BufferView interface, each getter reading one delegate
 * value and casting to int where the interface needs int. Equality and hashing ignore the getters
 * and use the delegate's ByteBuffer instead, so two views over buffers with equal remaining
 * contents compare equal and hash alike.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GamepadBufferView extends UnserializableMessage implements BufferView {

    public TransformTable delegate;

    @Override
    public final float getScale() {
        return this.delegate.getScale();
    }

    @Override
    public final int getWidth() {
        // The int cast keeps only the low 32 bits of the delegate's value.
        return (int)this.delegate.getSequence();
    }

    @Override
    public final int getStride() {
        return (int)this.delegate.getFlags();
    }

    @Override
    public final float getOffsetX() {
        return this.delegate.getAlpha();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final TransformTable delegate = ((GamepadBufferView)o).delegate;
        if (this.delegate == delegate) {
            return true;
        }
        // Two distinct delegates are compared by their buffers: both null counts as equal, and
        // exactly one null as unequal.
        final ByteBuffer byteBuffer = this.delegate.getByteBuffer();
        final ByteBuffer byteBuffer2 = delegate.getByteBuffer();
        if (byteBuffer == null) {
            return byteBuffer2 == null;
        }
        if (byteBuffer2 == null) {
            return false;
        }
        // Buffers sharing the same backing array, offset, capacity, position and remaining count
        // cover the same bytes, so they are equal without an element-by-element comparison.
        if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.array() == byteBuffer2.array() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining()) {
            return true;
        }
        // ByteBuffer.equals compares only the remaining elements, so each buffer's position
        // affects the result.
        return byteBuffer.equals(byteBuffer2);
    }

    @Override
    public final int getLength() {
        return (int)this.delegate.getId();
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.delegate.getByteBuffer();
        // Hashes the same buffer that equals compares, with 0 for a null buffer, so equal views
        // hash alike; moving the buffer's position or changing its bytes changes the hash.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final float getOffsetY() {
        return this.delegate.getRotation();
    }

    @Override
    public final float getPivotX() {
        return this.delegate.getOpacity();
    }

    @Override
    public final float getPivotY() {
        return this.delegate.getPivotY();
    }
}
