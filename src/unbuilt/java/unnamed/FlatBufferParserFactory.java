package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A factory for creating DisplayStyle. */
public final class FlatBufferParserFactory implements BufferParser {
  @Override
  public final ParsedValue parse(ByteBuffer serialized) {
    RootTable table = new RootTable();

    serialized.order(ByteOrder.LITTLE_ENDIAN);

    // The first 4 bytes at the buffer's position are a little endian int giving the offset of
    // the root table from that position.
    int rootTableOffset = serialized.position() + serialized.getInt(serialized.position());

    table.init(rootTableOffset, serialized);

    DisplayStyle displayStyle = new DisplayStyle();
    displayStyle.table = table;
    return displayStyle;
  }
}
