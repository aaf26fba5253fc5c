/*
 * Parses a little-endian buffer by locating its root table and wrapping it in a BufferHolder2 for
 * callers.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferParser implements ByteBufferParser2 {
    @Override // unnamed.ByteBufferParser2
    public final ByteEncodable parse(ByteBuffer byteBuffer) {
        BooleanFlagsTable booleanFlagsTable = new BooleanFlagsTable();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        int position = byteBuffer.position();
        // The int at the current position is an offset from that position, so position 8 holding
        // 12 puts the table at 20. The absolute get leaves the position unchanged.
        booleanFlagsTable.init(byteBuffer.getInt(position) + position, byteBuffer);
        BufferHolder2 bufferHolder2 = new BufferHolder2();
        bufferHolder2.delegate = booleanFlagsTable;
        return bufferHolder2;
    }
}
