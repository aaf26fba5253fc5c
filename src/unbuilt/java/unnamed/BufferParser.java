/*
 * Reads the little-endian offset stored at the buffer's current position, adds that position to
 * locate the root table, initialises a RootTable there and wraps it in a ParsedBufferResult.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferParser implements ByteBufferParser2 {
    @Override
    public final ByteEncodable parse(ByteBuffer byteBuffer) {
        RootTable table = new RootTable();
        // The byte order is set before the offset is read, and the change persists on the caller's
        // buffer.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        table.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        ParsedBufferResult result = new ParsedBufferResult();
        result.table = table;
        return result;
    }
}
