/*
 * Minimal SurfaceHolder that holds one callback, a surface and a frame rect, all set from outside.
 * setFixedSize rewrites the frame and notifies the callback, canvas locking is refused, and the
 * other hints are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class SurfaceHolderStub implements SurfaceHolder {
    public Callback callback;
    public Surface surface;
    public Rect surfaceFrame;

    @Override
    public final void addCallback(Callback callback) {
        // A single slot: a second addCallback replaces the first.
        this.callback = callback;
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final Rect getSurfaceFrame() {
        return this.surfaceFrame;
    }

    @Override
    public final boolean isCreating() {
        return false;
    }

    @Override
    public final Canvas lockCanvas() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Canvas lockCanvas(Rect rect) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void removeCallback(Callback callback) {
        // Clears only if the given callback is the one currently held.
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    @Override
    public final void setFixedSize(int width, int height) {
        // surfaceFrame must already be set before this call; 200 by 100 gives the frame (0, 0,
        // 200, 100).
        this.surfaceFrame.set(0, 0, width, height);
        Callback callback = this.callback;
        if (callback != null) {
            // The format passed is fixed at 1, since setFormat stores nothing.
            callback.surfaceChanged(this, 1, width, height);
        }
    }

    @Override
    public final void setFormat(int i) {
    }

    @Override
    public final void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public final void setSizeFromLayout() {
    }

    @Override
    public final void setType(int i) {
    }

    @Override
    public final void unlockCanvasAndPost(Canvas canvas) {
    }
}
