/*
 * Parses a buffer into a StyleTable rooted at the offset found at its current position, returned
 * inside a LazyRecordWrapper.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferDecoder implements ByteBufferParser2 {
   @Override
   public final ByteEncodable parse(ByteBuffer buffer) {
      StyleTable table = new StyleTable();
      // This must come before the read below, so the offset is decoded little-endian; for example,
      // an offset of 16 read at position 8 puts the root at 24.
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      // The root table offset is stored at the current position.
      table.initialize(buffer.getInt(buffer.position()) + buffer.position(), buffer);
      LazyRecordWrapper wrapper = new LazyRecordWrapper();
      wrapper.backing = table;
      return wrapper;
   }
}
