package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LittleEndianBufferParser implements ByteBufferParser2 {
   @Override
   public final ByteEncodable parse(ByteBuffer byteBuffer) {
      TableReader buffer = new TableReader();
      // Changes the caller's buffer order, and that change lasts after return.
      byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
      // The first int at the current position is the offset of the root table.
      buffer.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
      BufferHolder result = new BufferHolder();
      result.buffer = buffer;
      return result;
   }
}
