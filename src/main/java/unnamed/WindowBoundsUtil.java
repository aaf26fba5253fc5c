/*
 * Returns the maximum window bounds with the top and bottom tappable-element insets cut off, read
 * from the window manager's maximum window metrics.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.WindowInsets;
import android.view.WindowManager;

public abstract class WindowBoundsUtil {
    public static Rect getWindowBoundsExcludingInsets(WindowManager windowManager) {
        Insets insets = windowManager.getMaximumWindowMetrics().getWindowInsets()
                .getInsets(WindowInsets.Type.tappableElement());
        Rect rect = windowManager.getMaximumWindowMetrics().getBounds();
        // Left is fixed at 0 and right is the full bounds, so horizontal insets are not applied.
        return new Rect(0, insets.top, rect.right, rect.bottom - insets.bottom);
    }
}
