/*
 * Parses a little-endian buffer into a ByteBufferHolder whose BufferTable is rooted at an offset
 * stored at the buffer's current position.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferHolderParser implements ByteBufferParser2 {
    @Override // unnamed.ByteBufferParser2
    public final ByteEncodable parse(ByteBuffer byteBuffer) {
        BufferTable table = new BufferTable();
        // This sets the byte order on the caller's buffer as well. The first int is read without
        // moving the position and is relative to it, so a value of 4 at position 10 roots the
        // table at 14.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        table.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        ByteBufferHolder byteBufferHolder = new ByteBufferHolder();
        byteBufferHolder.buffer = table;
        return byteBufferHolder;
    }
}
