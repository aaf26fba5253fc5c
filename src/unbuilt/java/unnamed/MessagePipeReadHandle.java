/*
 * Reads from a native handle into a caller buffer through a single native call. On success it sets
 * the buffer limit, and it raises MojoException for failure codes other than 17.
 */
package unnamed;

import J.N;

import java.nio.ByteBuffer;

import org.chromium.mojo.system.MojoException;
import org.chromium.mojo.system.ResultAnd;
import org.chromium.mojo.system.impl.CoreImpl;

public final class MessagePipeReadHandle extends CoreHandle implements ByteBufferReader {
    public MessagePipeReadHandle(CoreHandle handle) {
        super(handle);
    }

    public MessagePipeReadHandle(CoreImpl core, long nativeHandle) {
        super(core, nativeHandle);
    }

    @Override
    public final ResultAnd readFromBuffer(ByteBuffer byteBuffer) {
        HandleFlags readFlags = ByteBufferReaderDefaults.READ_FLAGS;
        // getClass throws NullPointerException when core is null, so that case fails before the
        // native call.
        this.core.getClass();
        // A null buffer is passed with capacity 0; otherwise the full capacity is offered,
        // whatever the buffer's current position.
        ResultAnd result = (ResultAnd) N.OIIJO(3, byteBuffer == null ? 0 : byteBuffer.capacity(), readFlags.flags, this.nativeHandle, byteBuffer);
        int i = result.a;
        if (i == 0) {
            if (byteBuffer != null) {
                // On code 0 the returned integer becomes the limit, so a returned 40 sets the
                // limit to 40 and reads stop before index 40.
                byteBuffer.limit(((Integer) result.b).intValue());
            }
        } else if (i != 17) {
            // Result 17 is handed back to the caller without an exception.
            throw new MojoException(i);
        }
        return result;
    }
}
