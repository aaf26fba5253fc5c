/*
 * Pipe handle that reads into a caller-supplied ByteBuffer and returns a Mojo ResultAnd.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.mojo.system.ResultAnd;

public interface ByteBufferReader extends PipeHandle {
    ResultAnd readFromBuffer(ByteBuffer byteBuffer);
}
