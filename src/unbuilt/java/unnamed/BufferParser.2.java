/*
 * Declares a single-method contract that turns a ByteBuffer into a ByteEncodable.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferParser {
    ByteEncodable parse(final ByteBuffer buffer);
}
