/*
 * Draws the last buffer given to setBuffer onto a recording canvas at the origin, optionally
 * clearing it first; draw waits on the stored fence, when there is one, before wrapping the buffer
 * as a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.hardware.HardwareBuffer;

public final class HardwareBufferDrawer implements HardwareBufferSink {
    public final Paint paint;
    public final boolean clearFirst;
    public HardwareBuffer buffer;
    public FrameBufferHandle fence;

    /**
     * SRC blending with antialiasing and filtering off copies the buffer's pixels, alpha included,
     * instead of blending them.
     */
    public HardwareBufferDrawer(boolean clearFirst) {
        this.clearFirst = clearFirst;
        this.paint = new Paint();
        paint.setBlendMode(BlendMode.SRC);
        paint.setAntiAlias(false);
        paint.setFilterBitmap(false);
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final void setBuffer(HardwareBuffer buffer, FrameBufferHandle fence) {
        this.buffer = buffer;
        this.fence = fence;
    }

    @Override
    public final void draw(RecordingCanvas canvas) {
        if (clearFirst) {
            canvas.drawColor(255 << 24, BlendMode.CLEAR);
        }

        if (this.buffer != null) {
            // synchronize rendering
            if (fence != null) {
                fence.waitUntilReady();
            }
            // create a bitmap from the hardware buffer:
            Bitmap bitmap = Bitmap.wrapHardwareBuffer(buffer, ImageDecoderResource.SRGB);
            // Nothing is drawn when wrapping yields no bitmap or when no buffer has been set.
            if (bitmap != null) {
                canvas.save();
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                canvas.restore();
            }
        }
    }
}
