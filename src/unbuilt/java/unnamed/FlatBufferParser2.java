/*
 * Switches the buffer to little-endian, then hands the FlatBufferReader the buffer and a root
 * position, and returns the reader wrapped in a LazyMessageWrapper.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatBufferParser2 implements ByteBufferParser2 {
    @Override
    public final ByteEncodable parse(ByteBuffer bb) {
        FlatBufferReader reader = new FlatBufferReader();
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // This is an absolute read, so the buffer's position does not move; the root position is
        // that position plus this offset.
        int offset = bb.getInt(bb.position());
        reader.read(bb.position() + offset, bb);
        LazyMessageWrapper wrapper = new LazyMessageWrapper();
        wrapper.message = reader;
        return wrapper;
    }
}
