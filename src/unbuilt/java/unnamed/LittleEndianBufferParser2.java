/*
 * Reads a little-endian buffer whose int at the current position is a relative offset to the root
 * element, then wraps the element reader as the result.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LittleEndianBufferParser2 implements BufferParser {
    @Override
    public final ByteEncodable parse(ByteBuffer buffer) {
        ElementReader elementReader = new ElementReader();

        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // Absolute getInt leaves the position unchanged; e.g. position 8 holding 12 gives 20.
        int startPosition = buffer.position() + buffer.getInt(buffer.position());
        elementReader.read(startPosition, buffer);

        ByteBufferWrapper2 wrapper = new ByteBufferWrapper2();
        wrapper.buffer = elementReader;

        return wrapper;
    }
}
