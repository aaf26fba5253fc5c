/*
 * Relays SurfaceView callbacks to a RenderHolder. Size changes resize the holder's surface view,
 * destruction binds a null surface, and redraw requests are posted to the renderer. The
 * synchronous redraw blocks the calling thread until its latch is counted down.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.CountDownLatch;

public final class SurfaceCallback implements SurfaceHolder.Callback2 {

    public RenderHolder renderer;

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        RenderHolder cTVideoRenderer = this.renderer;
        SurfaceView surfaceView = cTVideoRenderer.surfaceView;
        // Resizing is skipped while the renderer has no surface view.
        if (surfaceView != null) {
            cTVideoRenderer.resizeSurface(surfaceView, width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.renderer.bindSurface(null);
    }

    @Override
    public final void surfaceRedrawNeeded(SurfaceHolder surfaceHolder) {
        // The latch goes to a LatchTask posted to the renderer. await returns only after the latch
        // is counted down once, so this call blocks for as long as that takes. Any exception,
        // InterruptedException included, is rethrown unchecked.
        try {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            RenderHolder target = this.renderer;
            LatchTask task = new LatchTask((byte) 1);
            task.latch = countDownLatch;
            RenderHolder.post(target, task, 1);
            countDownLatch.await();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void surfaceRedrawNeededAsync(SurfaceHolder surfaceHolder, Runnable runnable) {
        // Unlike the synchronous form, the runnable supplied by the caller is posted directly, and
        // this method returns without waiting.
        RenderHolder.post(this.renderer, runnable, 1);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
