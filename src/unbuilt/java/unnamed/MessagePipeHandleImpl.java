/*
 * Message pipe handle that moves bytes and handles through native calls. writeMessage releases
 * each attached handle's native value into a buffer of longs. It passes the byte count, a flags
 * key, this handle and both buffers to N.IIIJOO, and any nonzero result becomes a MojoException.
 * readMessage calls N.OIJ, accepts result 0 or 17, and wraps every returned long in a new
 * HandleImpl.
 */
package unnamed;

import J.N;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.chromium.mojo.system.MojoException;
import org.chromium.mojo.system.ResultAnd;
import org.chromium.mojo.system.impl.CoreImpl;

public final class MessagePipeHandleImpl extends HandleBase implements MessagePipeHandle {

    @Override
    public final MessagePipeHandle copy() {
        // Copies through the HandleBase copy constructor.
        return new MessagePipeHandleImpl(this);
    }

    public MessagePipeHandleImpl(HandleBase other) {
        super(other);
    }

    public MessagePipeHandleImpl(CoreImpl impl, long handle) {
        super(impl, handle);
    }

    @Override
    public final void writeMessage(ByteBuffer bytes, List list) {
        IdentityKeyedBase flags = UnusedLayoutSingleton.INSTANCE;
        CoreImpl impl = this.core;
        ByteBuffer handlesBuffer = null;
        if (list != null && !list.isEmpty()) {
            // Eight bytes per handle (size << 3), e.g. three handles need 24 bytes; a null or
            // empty list sends a null handle buffer.
            handlesBuffer = impl.a(list.size() << 3);
            for (Handle handle : (List<Handle>) list) {
				// Releasing moves each native value out of its Handle before the native write, so
				// the handles are consumed even when the write then throws.
				handlesBuffer.putLong(handle.releaseNativeHandle());
            }
            // Rewinds after the puts so the buffer's position is back at its first long.
            handlesBuffer.position(0);
        }

        int i;
        // The count is the buffer's limit, and a null buffer sends 0 bytes.
        if (bytes != null) {
            i = bytes.limit();
        } else {
            i = 0;
        }
        long info = this.mojoHandle;
        int hashKey = flags.hashKey;
        int result = N.IIIJOO(i, hashKey, info, bytes, handlesBuffer);
        if (result != 0) {
            throw new MojoException(result);
        }
    }

   @Override
   public final ResultAnd readMessage() { 
        IdentityKeyedBase identityKeyedBase = ReadMessageSpec.DEFAULT;
 		CoreImpl impl = this.core;
        int i =12;
        int hashKey = identityKeyedBase.hashKey;
        long info = this.mojoHandle;
        Object raw = N.OIJ(i, hashKey, info);
        ResultAnd handleCountAnd = (ResultAnd) raw;
        int a = handleCountAnd.a;
        // Results 0 and 17 are accepted; any other code throws.
        if (a != 0 && a != 17) {
            throw new MojoException(a);
        }

        RecordBuffer recordBuffer = (RecordBuffer) handleCountAnd.b;
        // Each long becomes a HandleImpl bound to this core, e.g. two longs give two entries in
        // order.
        long[] jArr = recordBuffer.offsets;
        if (jArr != null) {
            int length = jArr.length;
            if (length != 0) {
                recordBuffer.entries = new ArrayList(length);
                for (i = 0; i < length; i++) {
                    HandleImpl handleImpl = new HandleImpl(impl, jArr[i]);
                    recordBuffer.entries.add(handleImpl);
                }
                return handleCountAnd;
            }
        }
        // A null or empty array still yields an empty list, so entries is never null after a read.
        recordBuffer.entries = new ArrayList(0);
        return handleCountAnd;
    }
}
