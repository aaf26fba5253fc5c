/*
 * An invalid handle that implements several handle interfaces at once. Every as* method returns
 * this same object; isValid is false, getSize is 0, getCore is null, and close does nothing. Each
 * read or write operation throws MojoException with code 3, so callers cannot move data through
 * it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

import org.chromium.mojo.system.MojoException;
import org.chromium.mojo.system.ResultAnd;
import org.chromium.mojo.system.impl.CoreImpl;

public final class EmptyMojoHandle implements HandleCloser, HandleView, ByteBufferReader, SyncCallbackListener, ByteBufferChannel {

    /**
     * The class has no fields, so this one shared instance serves every caller.
     */
    public static final EmptyMojoHandle EMPTY = new EmptyMojoHandle();

    @Override
    public final SyncCallbackListener asWatcher() {
        return this;
    }

    @Override
    public final HandleView asReader() {
        return this;
    }

    @Override
    public final HandleView asWriter() {
        return this;
    }

    @Override
    public final void readMessageInto(ByteBuffer byteBuffer, List list) {
        throw new MojoException(3);
    }

    @Override
    public final ResultAnd readMessage() {
        throw new MojoException(3);
    }

    @Override
    public final long getSize() {
        return 0L;
    }

    @Override
    public final ByteBuffer readBuffer(long j) {
        throw new MojoException(3);
    }

    @Override
    public final void writeBuffer(ByteBuffer byteBuffer) {
        throw new MojoException(3);
    }

    @Override
    public final CoreImpl getCore() {
        return null;
    }

    /**
     * Closing has no effect, so close may be called any number of times.
     */
    @Override
    public final void close() {
    }

    @Override
    public final ByteBufferReader asHandleOwner() {
        return this;
    }

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final ResultAnd readFromBuffer(ByteBuffer byteBuffer) {
        throw new MojoException(3);
    }

    @Override
    public final ByteBufferChannel asSignaler() {
        return this;
    }

    @Override
    public final HandleCloser asCloser() {
        return this;
    }
}
