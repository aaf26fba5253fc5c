/*
 * Contract for building a WindowMetricsResult from a DimensionProvider2 in three variants: a
 * primary one and a secondary one from a Context, and one from an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface ContextualViewFactory {
    WindowMetricsResult createPrimary(Context context, DimensionProvider2 dimensionProvider2);

    WindowMetricsResult createForActivity(Activity activity, DimensionProvider2 dimensionProvider2);

    WindowMetricsResult createSecondary(Context context, DimensionProvider2 dimensionProvider2);
}
