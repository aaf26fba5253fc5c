/*
 * Unpacks a BufferFrame into its hardware buffer and handle and commits both to the target, which
 * must be a BufferCommitAction.
 */
package unnamed;

import android.hardware.HardwareBuffer;

public final class HardwareBufferForwarder implements ValueConsumer {
    public BufferTarget target;

    @Override
    public final void accept(Object obj) {
        BufferTarget bufferTarget = this.target;
        BufferFrame bufferFrame = (BufferFrame) obj;
        HardwareBuffer buffer = bufferFrame.buffer;
        FrameBufferHandle handle = bufferFrame.handle;
        ((BufferCommitAction) bufferTarget).commit(buffer, handle);
    }
}
