/*
 * On each configuration change, recomputes the host view's width from the new screen size and sets
 * it in the view's layout params. The width is the smaller of a height-based value and the screen
 * width minus padding on both sides. A known sizer width can cap it further.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public final class ResizingConfigurationListener implements ComponentCallbacks {
    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        Context context = host.context;
        int heightDp = newConfig.screenHeightDp;
        int heightConfigured =
                DimensionUtils.dpToPx(context, heightDp);
        // Example: a 1000 px height gives 300, then round(300 × 1.2645915) = 379.
        int widthPercent = Math.round(heightConfigured * 0.3F);
        int widthWithExtraScale = Math.round(widthPercent * 1.2645915F);

        int widthDp = newConfig.screenWidthDp;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthConfigured =
                DimensionUtils.dpToPxWithMetrics(widthDp, dm);
        int contentPaddingPx = context.getResources().getDimensionPixelSize(2131231701);
        // The padding applies to both sides; for example, 16 px gives 32.
        int padding = 2 * contentPaddingPx;
        int widthAdjustedWithPadding =  widthConfigured - padding;

        // The sizer's width, when known, further caps the available width.
        int widthFromSizer = host.sizer.getAvailableWidth();
        // Zero or less counts as unknown, and the screen width alone is used.
        if (widthFromSizer > 0) {
            widthAdjustedWithPadding =
                    Math.min(widthAdjustedWithPadding, widthFromSizer - padding);
        }
        // Example: 379 from the height and 1080 − 32 = 1048 from the width give 379.
        int finalWidth = Math.min(widthWithExtraScale, widthAdjustedWithPadding);

        View view = host.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = finalWidth;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final void onLowMemory() {}

    public ResizerHost host;
}
