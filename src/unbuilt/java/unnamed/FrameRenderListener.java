/*
 * Hands each MediaCodec frame-rendered callback to the owning VideoRendererHandler: before Android
 * R it is posted as a message through the owner's handler, and from R on it is handled by a direct
 * call.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public VideoRendererHandler owner;

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        VideoRendererHandler videoRendererHandler = this.owner;
        Handler handler = videoRendererHandler.handler;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // The 64-bit timestamp is split into the two int message arguments.
            Message obtainMessage = Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs);
            // The message goes to the front of the queue, so it is handled ahead of messages
            // already pending; for 0x100000005 the arguments are 1 and 5, and (arg1 << 32) | (arg2
            // & 0xffffffffL) restores the timestamp.
            handler.sendMessageAtFrontOfQueue(obtainMessage);
        } else {
            videoRendererHandler.handleFrameRendered(presentationTimeUs);
        }
    }
}
