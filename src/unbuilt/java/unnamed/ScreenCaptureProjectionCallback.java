/*
 * Forwards MediaProjection callbacks to a ScreenCapture. A content resize becomes a
 * ContentResizeEvent carrying the new size, the display density and the orientation of the last
 * entry in capture.f. A stop clears capture.d and calls N.VJ with capture.a. Both do nothing when
 * capture.a is 0, and visibility changes are ignored.
 */
package unnamed;

import J.N;

import android.content.res.Configuration;
import android.media.projection.MediaProjection;

import org.chromium.content_public.browser.media.capture.ScreenCapture;

public final class ScreenCaptureProjectionCallback extends MediaProjection.Callback {
    public final ScreenCapture capture;

    public ScreenCaptureProjectionCallback(ScreenCapture capture) {
        this.capture = capture;
    }

    @Override
    public void onCapturedContentResize(int width, int height) {
        if (capture.a == 0 || capture.i == null) return;
        int lastIndex = capture.f.size() - 1;
        byte orientation = ((ImageTarget2) capture.f.get(lastIndex)).frame.orientation;
        Configuration configuration = capture.i.getResources().getConfiguration();
        capture.f(new ContentResizeEvent(width, height, configuration.densityDpi, orientation));
    }

    @Override
    public void onCapturedContentVisibilityChanged(boolean isVisible) {}

    @Override
    public void onStop() {
        if (capture.a != 0) {
            capture.d = null;
            N.VJ(404, capture.a);
        }
    }
}
