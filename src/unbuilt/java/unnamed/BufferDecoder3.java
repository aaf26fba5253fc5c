/*
 * Decodes a ByteBuffer into a DecodedTable backed by a TableReader.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferDecoder3 implements ByteBufferParser2 {
    @Override
    public final ByteEncodable parse(ByteBuffer buffer) {
        TableReader parser = new TableReader();
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The absolute read does not move the position. The little-endian int found there is added
        // to the position to give the table start.
        parser.reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        DecodedTable decoded = new DecodedTable();
        decoded.table = parser;
        return decoded;
    }
}
