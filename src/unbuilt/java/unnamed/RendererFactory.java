/*
 * Chooses a HardwareBufferSink for a mode. Modes 1 and 2 map directly to a
 * HardwareBufferDrawer(true) and a NoOpRenderer; any other mode depends on a one-time render test
 * that checks whether a 2x2 RenderNode keeps its first frame's pixels through a second frame drawn
 * with preserveContents set. The answer is kept in PersistedCanvasProbe.supported for later calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class RendererFactory {
    public static HardwareBufferSink createRenderer(int mode) {
        if (mode == 1) {
            return new HardwareBufferDrawer(true);
        }
        if (mode == 2) {
            return new NoOpRenderer();
        }

        // Probe once whether the device keeps canvas contents between renders.
        if (!PersistedCanvasProbe.started.getAndSet(true)) {
            // getAndSet lets only the first caller run the test; later callers read supported
            // directly.
            try {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Paint paint = new Paint();

                RenderNode node = new RenderNode("testNode");
                node.setPosition(0, 0, 2, 2);

                RenderHostBuilder builder = new RenderHostBuilder(2, 2);
                builder.bufferFormat = 1;
                builder.maxBuffers = 2;
                RenderHost host = builder.build();
                host.decoder.setContentRoot(node);

                RecordingCanvas canvas = node.beginRecording();
                // First frame: clear every pixel, then paint the left column (x from 0 to 1)
                // green.
                canvas.drawColor(0xFF000000, BlendMode.CLEAR);
                paint.setColor(0xFF00FF00);
                canvas.drawRect(0, 0, 1, 2, paint);
                node.endRecording();

                // The latch goes to the callback, and await blocks this thread until the latch is
                // counted down.
                CountDownLatch latch = new CountDownLatch(1);
                RenderRequest request = host.obtainRequest();
                request.preserveContents = true;
                CountDownConsumer callback = new CountDownConsumer();
                callback.latch = latch;
                request.draw(executor, callback);
                latch.await();

                // Second frame: paint only the right column blue, then red with DST_OVER, which
                // shows only where pixels are still transparent.
                canvas = node.beginRecording();
                paint.setColor(0xFF0000FF);
                canvas.drawRect(1, 0, 2, 2, paint);
                canvas.drawColor(0xFFFF0000, BlendMode.DST_OVER);
                node.endRecording();

                HolderCell holder = new HolderCell();
                CountDownLatch bitmapLatch = new CountDownLatch(1);
                RenderRequest bitmapRequest = host.obtainRequest();
                bitmapRequest.preserveContents = true;
                BitmapHolderConsumer bitmapCallback = new BitmapHolderConsumer();
                bitmapCallback.holder = holder;
                bitmapCallback.latch = bitmapLatch;
                bitmapRequest.draw(executor, bitmapCallback);

                bitmapLatch.await();
                Bitmap bitmap = (Bitmap) holder.value;
                boolean persisted = false;
                // If contents persisted, (0,0) is still green from the first frame and (1,1) is
                // blue; otherwise (0,0) starts empty, turns red, and the check fails. A null
                // bitmap counts as not supported.
                if (bitmap != null) {
                    // The ARGB_8888 copy gives getPixel a readable bitmap even when the rendered
                    // bitmap is hardware-backed.
                    Bitmap hardwareCopy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    persisted = hardwareCopy.getPixel(0, 0) == 0xFF00FF00
                            && hardwareCopy.getPixel(1, 1) == 0xFF0000FF;
                }

                PersistedCanvasProbe.supported.set(persisted);
                executor.shutdownNow();
                host.close();
                node.discardDisplayList();
            } catch (InterruptedException e) {
                // rethrow throws the InterruptedException unchecked, so createRenderer needs no
                // throws clause.
                throw rethrow(e);
            }
        }

        if (PersistedCanvasProbe.supported.get()) {
            return new NoOpRenderer();
        }

        Log.w("BufferRendererV29", "Warning, device DOES NOT support persisted canvas optimizations.");
        return new HardwareBufferDrawer(false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
