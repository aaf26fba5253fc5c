/*
 * Computes window metrics by choosing an implementation from the platform SDK level and passing it
 * a density provider that the constructor also chose by SDK level.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public final class WindowMetricsCalculator implements ListItem2 {
    public final DimensionProvider2 densityProvider;

    public WindowMetricsCalculator() {
        // API 34 and above uses the window density provider; older releases use the fallback.
        DimensionProvider2 provider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? WindowDensityProvider.INSTANCE : FallbackDensityProvider.INSTANCE;
        this.densityProvider = provider;
        Integer[] flags = {1, 2, 4, 8, 16, 32, 64, 128};
        ListUtils.listOf(flags);
    }

    public final WindowMetrics computeWindowMetrics(Activity activity) {
        int i = Build.VERSION.SDK_INT;
        // SDK 34 and above picks WindowMetricsCalculator35, 30 to 33 picks
        // WindowMetricsCalculator2, and anything lower picks the legacy calculator; for example,
        // SDK 31 uses WindowMetricsCalculator2.
        return (i >= 34 ? WindowMetricsCalculator35.INSTANCE : i >= 30 ? WindowMetricsCalculator2.INSTANCE : WindowMetricsCalculatorLegacy.INSTANCE).computeWindowMetrics(activity, this.densityProvider);
    }

    @Override
    public final WindowMetrics computeCurrentWindowMetrics(Context context) {
        int i = Build.VERSION.SDK_INT;
        return (i >= 34 ? WindowMetricsCalculator35.INSTANCE : i >= 30 ? WindowMetricsCalculator2.INSTANCE : WindowMetricsCalculatorLegacy.INSTANCE).computeCurrentWindowMetrics(context, this.densityProvider);
    }
}
