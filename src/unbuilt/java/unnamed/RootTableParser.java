/*
 * Reads a little-endian FlatBuffer and wraps its root table in a FlatbufferText.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTableParser implements ByteBufferParser2 {
   @Override
   public final ByteEncodable parse(ByteBuffer buffer) {
      FlatTable table = new FlatTable();
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      // The int at the current position is the offset to the root table from that position. The
      // position is not advanced, but the caller's buffer is switched to little-endian.
      table.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
      FlatbufferText text = new FlatbufferText();
      text.buffer = table;
      return text;
   }
}
