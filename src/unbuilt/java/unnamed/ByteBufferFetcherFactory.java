/*
 * Adapter that accepts ByteBuffer input, as getType reports, and wraps each converted buffer in a
 * new ByteBufferObjectSource.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferFetcherFactory implements TypeConverter {
    @Override public final Class getType() {
        return ByteBuffer.class;
    }

    @Override public final ObjectSource convert(Object obj) {
        // Throws ClassCastException when obj is not a ByteBuffer.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        ByteBufferObjectSource byteBufferObjectSource = new ByteBufferObjectSource();
        byteBufferObjectSource.buffer = byteBuffer;
        return byteBufferObjectSource;
    }
}
