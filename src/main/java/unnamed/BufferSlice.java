/*
 * Pairs a ByteBuffer with an int offset in public mutable fields; the constructor sets neither, so
 * the buffer starts null and the offset 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferSlice {
    public ByteBuffer buffer;
    public int offset;

    public BufferSlice() {
    }
}
