/*
 * Enlarges the touch target of a VerticalTabItemLayout's n0 view to a minimum size by installing a
 * TouchDelegate on the layout. When n0 is detached or not visible, the delegate is removed
 * instead.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import org.chromium.chrome.browser.tasks.tab_management.vertical_tabs.VerticalTabItemLayout;

public final class TouchAreaExpander implements Runnable {
    public VerticalTabItemLayout layout;

    @Override
    public final void run() {
        VerticalTabItemLayout layout = this.layout;
        // If the view is detached or not visible, the delegate is cleared.
        if (layout.n0.isAttachedToWindow() && layout.n0.getVisibility() == View.VISIBLE) {
            Rect hitRect = new Rect();
            layout.n0.getHitRect(hitRect);
            Resources resources = layout.getResources();
            int minWidthRes;
            int minHeightRes;
            // Large layouts take the width and height minimums from two separate dimension
            // resources; other layouts use one resource for both.
            if (LayoutUtils.isLargeLayout(layout.getContext())) {
                minWidthRes = 2131234954;
                minHeightRes = 2131234952;
            } else {
                minWidthRes = 2131234953;
                minHeightRes = 2131234953;
            }

            int minWidth = resources.getDimensionPixelSize(minWidthRes);
            int minHeight = resources.getDimensionPixelSize(minHeightRes);
            if (hitRect.width() < minWidth) {
                // Grows each side by half the shortfall. Width 30 with minimum 48 gives 9 per side
                // and reaches 48, but an odd shortfall loses a pixel to integer division, so 31
                // becomes 47.
                int extraX = (minWidth - hitRect.width()) / 2;
                hitRect.left -= extraX;
                hitRect.right += extraX;
            }

            if (hitRect.height() < minHeight) {
                int extraY = (minHeight - hitRect.height()) / 2;
                hitRect.top -= extraY;
                hitRect.bottom += extraY;
            }

            layout.setTouchDelegate(new TouchDelegate(hitRect, layout.n0));
        } else {
            layout.setTouchDelegate(null);
        }

    }
}
