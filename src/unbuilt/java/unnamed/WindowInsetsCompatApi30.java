/*
 * Answers inset queries by mapping the compat type mask with InsetsType.toPlatformTypes, calling
 * the matching method on the wrapped platform WindowInsets and, for inset values, converting the
 * result back through Insets2.toCompatInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets answered by the platform's typed insets queries.
 */
public class WindowInsetsCompatApi30 extends WindowInsetsImpl {

    /**
     * A shared wrapper around the platform's WindowInsets.CONSUMED, with no root insets.
     */
    public static final WindowInsetsCompat2 CONSUMED2 =
            WindowInsetsCompat2.wrap(null, WindowInsets.CONSUMED);

    public WindowInsetsCompatApi30(WindowInsetsCompat2 rootWindowInsets,
            WindowInsets platformInsets) {
        super(rootWindowInsets, platformInsets);
    }

    /**
     * Builds from another InsetsImplBase, passed to the superclass unchanged.
     */
    public WindowInsetsCompatApi30(WindowInsetsCompat2 rootWindowInsets,
            InsetsImplBase insets) {
        super(rootWindowInsets, insets);
    }

    /**
     * Left empty, so a root view set here has no effect on any query.
     */
    @Override
    public final void setRootView2(View rootView) {
    }

    @Override
    public final Insets2 getInsets(int typeMask) {
        return Insets2.toCompatInsets(platformInsets.getInsets(InsetsType.toPlatformTypes(typeMask)));
    }

    @Override
    public final Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(
                InsetsType.toPlatformTypes(typeMask)));
    }

    @Override
    public final boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsType.toPlatformTypes(typeMask));
    }
}
