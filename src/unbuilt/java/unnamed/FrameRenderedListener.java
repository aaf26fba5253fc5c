package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

/**
 * A {@link MediaCodec.OnFrameRenderedListener} implementation that notifies {@link #renderer}
 * about the frame rendered at the given {@code presentationT}.
 *
 * <p>Below API level 30 the notification is posted to the front of the renderer's handler queue;
 * otherwise the renderer is called directly.
 */
public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public VideoRendererHandler renderer;

    public FrameRenderedListener() {}

    @Override public void onFrameRendered(MediaCodec codec, long presentationT, long nanoT) {
        VideoRendererHandler renderer = this.renderer;
        Handler messageReportHandler = renderer.handler;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Message message =
                  Message.obtain(messageReportHandler, 0, (int) (presentationT >> 32), (int) presentationT);
            messageReportHandler.sendMessageAtFrontOfQueue(message);
        } else {
            renderer.dispatchRenderedFrame(presentationT);
        }
    }
}
