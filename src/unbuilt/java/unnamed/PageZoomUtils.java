/*
 * Holds a fixed table of zoom levels and the current zoom ratios, and computes the zoom factor of
 * a page.
 */
package unnamed;

import J.N;

import org.chromium.content.browser.HostZoomMapImpl;
import org.chromium.content_public.browser.WebContents;

public abstract class PageZoomUtils {
    public static final double[] ZOOM_LEVELS = {-3.8d, -2.2d, -1.58d, -1.22d, -0.58d, 0.0d, 0.52d, 1.22d, 1.56d, 2.22d, 3.07d, 3.8d, 5.03d, 6.03d};
    public static float ZOOM_RATIO = 1.0f;
    public static float sDefaultZoomRatio = 1.0f;

    public static double getZoomFactor(WebContents webContents) {
        // The ratio is inverted before it is passed on, so a ZOOM_RATIO of 2.0 passes 0.5.
        return HostZoomMapImpl.a(N.DO(1, webContents), 1.0f / ZOOM_RATIO);
    }
}
