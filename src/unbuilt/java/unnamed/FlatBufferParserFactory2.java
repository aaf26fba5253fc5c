/*
 * Parses a FlatBuffer whose root offset is stored at the buffer's current position.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatBufferParserFactory2 implements ByteBufferParser2 {
    public FlatBufferParserFactory2() {
        super();
    }

    @Override
    public final ByteEncodable parse(ByteBuffer buffer) {
        ByteBuffer buf = buffer;
        FlatBufferReader reader = new FlatBufferReader();
        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        // This changes the byte order of the caller's buffer, and the change stays after the call.
        buf.order(order);
        // The root offset is relative to the position: at position 8 with stored int 16, the root
        // starts at byte 24. The position itself is not moved.
        int pos = buf.getInt(buf.position()) + buf.position();
        reader.readFrom(pos, buf);
        FlatBufferHolder holder = new FlatBufferHolder();
        holder.root = reader;
        return (ByteEncodable)holder;
    }
}
