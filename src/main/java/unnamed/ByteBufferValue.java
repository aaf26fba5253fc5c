/*
 * Wraps a ByteBuffer as a value whose equality follows the buffer's remaining bytes. The
 * constructor duplicates the buffer, so later position or limit changes on the caller's buffer do
 * not move this view. wrap maps null to the shared EMPTY.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class ByteBufferValue {
    public static final ByteBufferValue EMPTY;
    public final ByteBuffer buffer;

    static {
        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[0]);
        EMPTY = new ByteBufferValue(byteBuffer);
    }

    public ByteBufferValue(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer.duplicate();
    }

    public static ByteBufferValue wrap(byte[] bytes) {
        return bytes == null ? EMPTY : new ByteBufferValue(ByteBuffer.wrap(bytes));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ByteBufferValue) {
            return this.buffer.equals(((ByteBufferValue) obj).buffer);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Boolean.FALSE, this.buffer);
    }
}
