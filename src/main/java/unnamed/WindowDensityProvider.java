/*
 * Singleton provider that returns the display density of the current window's metrics for a given
 * context.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowDensityProvider implements DimensionProvider2 {
    public static final WindowDensityProvider INSTANCE = new WindowDensityProvider();

    @Override
    public final float getDimension(Context context) {
        // No null check on the service, so the context must be able to supply a WindowManager.
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
        return metrics.getDensity();
    }
}
