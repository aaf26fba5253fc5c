/*
 * Parses a buffer into a ByteBufferValue2 that wraps a StringTableEntry read in little-endian
 * order.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferParserFactory implements ByteBufferParser2 {
    @Override
    public final ByteEncodable parse(ByteBuffer byteBuffer) {
        StringTableEntry stringTableEntry = new StringTableEntry();
        // The order is set on the caller's buffer itself, so the buffer stays little-endian after
        // parse returns.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is a relative offset, and adding the position gives the
        // absolute index for init; for example, position 4 holding 12 gives 16. An absolute getInt
        // does not move the position.
        stringTableEntry.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        ByteBufferValue2 byteBufferValue = new ByteBufferValue2();
        byteBufferValue.buffer = stringTableEntry;
        return byteBufferValue;
    }
}
