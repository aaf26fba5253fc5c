/*
 * Fades the tab indicator out over the first half of progress and back in over the second. Its
 * horizontal bounds jump from the old tab to the new one at the midpoint.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorFadeTransition extends IndicatorTransition {
    @Override
    public final void updateIndicator(TabLayout layout, View from, View to, float progress, Drawable indicator) {
        float alpha;
        // Exactly 0.5 already selects the destination tab.
        View active = (double) progress < 0.5d ? from : to;
        RectF position = IndicatorTransition.indicatorBounds(layout, active);
        if (progress < 0.5f) {
            alpha = AnimationMath.mapFraction(1.0f, 0.0f, 0.0f, 0.5f, progress);
        } else {
            alpha = AnimationMath.mapFraction(0.0f, 1.0f, 0.5f, 1.0f, progress);
        }
        // Only left and right change; top and bottom keep the indicator's current values.
        indicator.setBounds((int) position.left, indicator.getBounds().top, (int) position.right, indicator.getBounds().bottom);
        // Scales the alpha fraction to 0 to 255, truncating, e.g. 0.5 gives 127.
        indicator.setAlpha((int) (255.0f * alpha));
    }
}
