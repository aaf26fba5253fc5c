/*
 * Native resource contract for reading and writing ByteBuffer data.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteBufferChannel extends NativeResource {
    ByteBuffer readBuffer(long j);

    void writeBuffer(ByteBuffer byteBuffer);
}
