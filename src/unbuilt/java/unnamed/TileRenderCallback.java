/*
 * Finishes one tile render after a copy completes. On result 3, with a tile bitmap present, no
 * cancellation and a valid surface, it draws the bitmap onto the surface, widens the renderer's
 * rendered range and reports the shifted dirtyRect. Any other result, or a drawing failure,
 * reports an empty Rect, except result 6, which reports nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.Surface;

import org.chromium.base.Callback;

public final class TileRenderCallback implements ResultCallback24 {
    public Surface surface;
    public TileRenderer renderer;
    public TabThumbnailCapture tile;
    public CancellationSignal cancelSignal;
    public Rect dirtyRect;
    public Callback callback;

    @Override
    public final void onResult(int copyResult) {
        if (copyResult == 6) return;

        Rect rect;
        Canvas canvas;
        Bitmap bitmap = tile.bitmap;
        if (copyResult == 3 && bitmap != null && !cancelSignal.isCanceled() && surface.isValid()) {
            // Locks only a top-left area the size of dirtyRect; for example, a dirtyRect of (0,
            // 300, 500, 700) locks (0, 0, 500, 400).
            rect = new Rect(0, 0, dirtyRect.width(), dirtyRect.height());
            try {
                canvas = surface.lockCanvas(rect);
                // -1 is opaque white, so transparent bitmap pixels show as white.
                canvas.drawColor(-1);
                canvas.drawBitmap(bitmap, null, rect, null);
                surface.unlockCanvasAndPost(canvas);
            } catch (IllegalArgumentException | IllegalStateException | Surface.OutOfResourcesException throwable) {
                // A failed lock or post reports an empty rect and leaves the renderer's range
                // unchanged.
                rect = new Rect();
                ((RectResultCallback) callback).onResult(rect);
                return;
            }
            // The range only ever grows; for example, top 200 and bottom 600 with a dirtyRect of
            // 300 to 700 become 200 to 700.
            renderer.renderedTop = Math.min(renderer.renderedTop, dirtyRect.top);
            renderer.renderedBottom = Math.max(renderer.renderedBottom, dirtyRect.bottom);
            // Shifts dirtyRect in place, so the reported rect is in scrolled coordinates; for
            // example, scrollOffset 100 turns top 300 into 200.
            dirtyRect.offset(0, -renderer.scrollOffset);
            ((RectResultCallback) callback).onResult(dirtyRect);
        } else {
            rect = new Rect();
            ((RectResultCallback) callback).onResult(rect);
        }
    }
}
