/*
 * Draws a tab's view into a bitmap and reports whether a tab is ready for that. getCaptureState
 * returns 0 with no window, and 1 when the view, web contents or q2().b is missing or zero-sized.
 * It returns 3 when z is set or either URL is not native, and 2 otherwise. captureBitmap does no
 * null checks of its own.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.WindowAndroid;

public final class NativePageBitmapCapturer {
    public static final DefaultMessage3 NULL_LISTENER = new DefaultMessage3(null);
    public Renderer2 renderer;

    public static Bitmap captureBitmap(int i, Tab tab, boolean z) {
        TraceEvent traceEvent = TraceEvent.k("NativePageBitmapCapturer::capture", null);
        Bitmap createBitmap;
        try {
            View view = tab.getView();
            tab.getWebContents().q2();
            tab.getWebContents().q2().getClass();
            // Width comes from the view but height comes from q2().b, so the bitmap need not match
            // the view's own height.
            createBitmap = Bitmap.createBitmap(view.getWidth(), tab.getWebContents().q2().b.getHeight(), Bitmap.Config.ARGB_8888, true);
            createBitmap.eraseColor(tab.y().a());
            Canvas canvas = new Canvas(createBitmap);
            // Moves drawing up by w(), and back down by i when z is true; for example, w() of 100
            // with i of 40 and z true gives an offset of -60.
            canvas.translate(0.0f, -tab.y().w() + (!z ? 0 : i));
            view.draw(canvas);
        } catch (Throwable th) {
            // The trace event is closed on failure too, and any close error is swallowed so the
            // original throwable is rethrown.
            if (traceEvent != null) {
                try {
                    traceEvent.close();
                } catch (Throwable th2) {
                }
            }
            throw th;
        }
        if (traceEvent != null) {
            traceEvent.close();
        }
        return createBitmap;
    }

    public static int getCaptureState(Tab tab, boolean z) {
        View view;
        WindowAndroid windowAndroid = tab.f0();
        if (windowAndroid == null) {
            return 0;
        }
        if ((view = tab.getView()) == null || view.getWidth() == 0 || view.getHeight() == 0 || tab.getWebContents() == null || tab.getWebContents().q2() == null || tab.getWebContents().q2().b == null || tab.getWebContents().q2().b.getHeight() == 0) {
            return 1;
        }
        if (z || !NativePageUrls.isNativeUrl(tab.getWebContents().v(), tab.e(), false) || !NativePageUrls.isNativeUrl(tab.getUrl(), tab.e(), false)) {
            return 3;
        }
        return 2;
    }
}
