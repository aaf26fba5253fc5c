/*
 * Supplies WindowMetrics in three ways through one shared INSTANCE. createPrimary uses the system
 * WindowManager's current window bounds with the display density. createForActivity uses an
 * activity's current bounds, and createSecondary uses a context's maximum bounds. The latter two
 * read bounds through WindowInfoProvider and take their float from the given DimensionProvider2,
 * while createPrimary ignores the provider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowMetricsCalculator2 implements WindowMetricsProvider {
    public final static WindowMetricsCalculator2 INSTANCE;

    @Override
    public final WindowMetrics createPrimary(Context paramContext, DimensionProvider2 paramDimensionProvider) {
        // getCurrentWindowMetrics requires API level 30 or later.
        WindowManager windowManager = paramContext.getSystemService(WindowManager.class);
        // Density comes from the context's resources rather than from the provider argument.
        float density = paramContext.getResources().getDisplayMetrics().density;
        return new WindowMetrics(windowManager.getCurrentWindowMetrics().getBounds(), density);
    }

    @Override
    public final WindowMetrics createForActivity(Activity paramActivity, DimensionProvider2 paramDimensionProvider) {
        // Bounds are wrapped in a RectHolder here, whereas createPrimary passes them to
        // WindowMetrics directly.
        Rect bounds = WindowInfoProvider.getInstance().computeCurrentBounds(paramActivity);
        RectHolder rectHolder = new RectHolder(bounds);
        float f = paramDimensionProvider.getDimension(paramActivity);
        return new WindowMetrics(rectHolder, f);
    }

    @Override
    public final WindowMetrics createSecondary(Context paramContext, DimensionProvider2 paramDimensionProvider) {
        Rect bounds = WindowInfoProvider.getInstance().computeMaximumBounds(paramContext);
        RectHolder rectHolder = new RectHolder(bounds);
        float f = paramDimensionProvider.getDimension(paramContext);
        return new WindowMetrics(rectHolder, f);
    }

    static {
        // The instance is created during class initialization, so INSTANCE is set before any
        // caller can read it.
        WindowMetricsCalculator2 localWindowMetricsCalculator2 = new WindowMetricsCalculator2();
        INSTANCE = localWindowMetricsCalculator2;
    }
}
