package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferDecoder2 implements BufferParser {
    @Override
    public final f0h parse(ByteBuffer buf) {
        RootTable table = new RootTable();
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // The root table offset is stored at the buffer's current position.
        int rootOffset = buf.getInt(buf.position()) + buf.position();
        table.init(rootOffset, buf);
        TableResult result = new TableResult();
        result.table = table;
        return result;
    }
}
