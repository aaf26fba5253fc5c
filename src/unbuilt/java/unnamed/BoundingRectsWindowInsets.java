/*
 * Window insets implementation that answers bounding-rect queries directly from the platform
 * WindowInsets. Each query first converts the insets type mask with InsetsType.toPlatformType;
 * updateInsets does nothing.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsWindowInsets extends WindowInsetsCompatApi30 {
    public BoundingRectsWindowInsets(WindowInsetsCompat2 windowInsetsCompat2, WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
    }

    public BoundingRectsWindowInsets(WindowInsetsCompat2 windowInsetsCompat2, WindowInsetsImplBase otherInsets) {
        super(windowInsetsCompat2, otherInsets);
    }

    @Override
    public final List getBoundingRects(int i) {
        // i is a type mask in this library's numbering and must be converted before it is passed
        // to the platform call.
        return this.platformInsets.getBoundingRects(InsetsType.toPlatformType(i));
    }

    @Override
    public final List getBoundingRectsIgnoringVisibility(int i) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(InsetsType.toPlatformType(i));
    }

    @Override
    public final void updateInsets() {
    }
}
