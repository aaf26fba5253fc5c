/*
 * A buffer sink that reports mode 1 and ignores every buffer it receives and every draw request,
 * leaving the canvas untouched.
 */
package unnamed;

import android.graphics.RecordingCanvas;
import android.hardware.HardwareBuffer;

/** No-op renderer that doesn't do anything. */
public final class NoOpRenderer implements HardwareBufferSink {
    @Override
    public final int getMode() {
        return 1;
    }

    @Override
    public final void onBufferAvailable(HardwareBuffer buffer, FrameBufferHandle frameBufferInfo) {}

    @Override
    public final void draw(RecordingCanvas canvas) {}
}
