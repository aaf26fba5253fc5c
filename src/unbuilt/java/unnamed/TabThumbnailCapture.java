/*
 * Captures a clipped region of a tab for a long-screenshot request and tracks its progress in a
 * state byte. capture works out the device pixel scale once per request and caches it there. It
 * then passes the scale, the clip rectangle and the native pointer to a native call, along with a
 * bitmap listener and a completion runnable that both point back to this object. setState is the
 * single place state changes and forwards each new value to callback.
 */
package unnamed;

import J.N;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.solvitra.JniUniquePtr;

public final class TabThumbnailCapture {
    public ResultCallback24 callback;
    public final LongScreenshotsController request;
    /**
     * Values set here are 2 when there is no request and 6 once a capture starts; setState narrows
     * them to a byte.
     */
    public byte state;
    public final Rect clipRect;
    public final NoOpCallback3 resultHandler;
    public Bitmap bitmap;

    public TabThumbnailCapture(LongScreenshotsController request, Rect rect, NoOpCallback3 resultHandler) {
        this.clipRect = rect;
        this.request = request;
        this.resultHandler = resultHandler;
    }

    /**
     * state moves to 6 before any native work, so callback observers see the start even if the
     * native pointer later turns out to be null and nothing further happens.
     */
    public final void capture() {
        LongScreenshotsController request = this.request;
        if (request == null) {
            setState(2);
            return;
        }
        setState(6);
        DelayedRunnable3 captureCompleted = new DelayedRunnable3();
        captureCompleted.owner = this;
        FetchBitmapListener bitmapCallback = new FetchBitmapListener();
        bitmapCallback.target = this;

        float devicePixelScale = request.scale;
        // A scale of 0 means not yet computed. The value is the physical content width rounded up,
        // divided by the viewport width; for example, 1080.3 physical pixels becomes 1081, and
        // 1081 / 540 is about 2.0. A missing web contents, a missing size or a zero width falls
        // back to 1.0, which avoids dividing by zero.
        if (devicePixelScale == 0) {
            TabLayoutInfo progressModel = request.progressModel;
            Tab tab = progressModel.tab;
            Size size;
            if (tab.getWebContents() != null && (size = progressModel.size) != null && size.getWidth() != 0) {
                ViewportMetrics zoomHelper = ((WebContentsImpl) tab.getWebContents()).c0;
                devicePixelScale = (float) (int) Math.ceil(zoomHelper.toPhysical(zoomHelper.contentWidth)) / progressModel.size.getWidth();
            } else {
                devicePixelScale = 1.0f;
            }
            // The scale is cached on the shared request so later captures reuse it. A computed
            // result of 0 from zero content width is recomputed on the next call.
            request.scale = devicePixelScale;
        }
        TabResizer scaleAndJPEGFetcher = request.session;
        JniUniquePtr nativePtr = scaleAndJPEGFetcher.delegate.nativePtr;
        // Without a native pointer no capture is issued and neither callback will run.
        if (nativePtr != null) {
            Rect clipRect = this.clipRect;
            N.IFIIIIJOOO(devicePixelScale, clipRect.left, clipRect.top, clipRect.width(), clipRect.height(), NativePointers.getPointer(nativePtr), null, bitmapCallback, captureCompleted);
        }
    }

    /**
     * The listener receives the full int argument even though the stored field keeps only its low
     * byte.
     */
    public final void setState(int state) {
        this.state = (byte) state;
        ResultCallback24 callback = this.callback;
        if (callback != null) {
            callback.onResult(state);
        }
    }
}
