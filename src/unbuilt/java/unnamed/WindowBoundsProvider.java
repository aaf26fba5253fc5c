/*
 * Provides window bounds from WindowManager window metrics: the current bounds of an activity's
 * window, and the maximum bounds a window in the given context could take.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowBoundsProvider implements WindowUtils {
    /**
     * A single shared instance, since the class holds no state.
     */
    public static final WindowBoundsProvider instance = new WindowBoundsProvider();
    public WindowBoundsProvider() {

    }

    @Override
    public final Rect currentWindowBounds(Activity activity) {
        // getCurrentWindowMetrics and getMaximumWindowMetrics exist only on Android R and later,
        // so callers must check the API level first.
        WindowMetrics windowMetrics = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics();
        return windowMetrics.getBounds();
    }
    @Override
    public final Rect maximumWindowBounds(Context context) {
        WindowMetrics windowMetrics = context.getSystemService(WindowManager.class).getMaximumWindowMetrics();
        return windowMetrics.getBounds();
    }
}
