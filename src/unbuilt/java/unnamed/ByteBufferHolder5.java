/*
 * Gives holders of an ItemTable equality and hashing based on the ByteBuffer that the table
 * returns, rather than object identity. equals first checks for the same table, then handles a
 * null buffer on either side. Next it takes a quick path for identical views and otherwise falls
 * back to ByteBuffer content comparison. hashCode uses the same buffer so the two stay consistent.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder5 extends BaseHolder2 implements AdlEventInterface {
    public ItemTable buffer;

    public ByteBufferHolder5(ItemTable itemTable) {
        super(itemTable);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteBufferHolder5.class != obj.getClass()) {
            return false;
        }
        ByteBufferHolder5 other = (ByteBufferHolder5) obj;
        if (this.buffer == other.buffer) {
            return true;
        }
        ByteBuffer thisBb = this.buffer.getByteBuffer();
        ByteBuffer thatBb = other.buffer.getByteBuffer();
        // Two null buffers are equal; a null buffer never equals a non-null one.
        if (thisBb == null) {
            if (thatBb != null) {
                equal = false;
            }
            return equal;
        } else if (thatBb == null) {
            return false;
        } else {
            // Quick path: both views share one backing array with the same offset, capacity,
            // position and remaining count, so they expose the same bytes. Otherwise
            // ByteBuffer.equals compares the remaining elements.
            if (thisBb.hasArray() && thatBb.hasArray() && thisBb.array() == thatBb.array() && thisBb.arrayOffset() == thatBb.arrayOffset() && thisBb.capacity() == thatBb.capacity() && thisBb.position() == thatBb.position() && thisBb.remaining() == thatBb.remaining()) {
                return true;
            }
            return thisBb.equals(thatBb);
        }
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.buffer.getByteBuffer();
        // A null buffer hashes to 0, and ByteBuffer.hashCode depends only on the remaining
        // contents, so buffers that are equal under equals get the same hash.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }
}
