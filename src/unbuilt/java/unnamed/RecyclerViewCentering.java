/*
 * Computes an offset that would place an item's vertical midpoint at the RecyclerView's midpoint,
 * then passes it with index i to the layout manager's x1 method.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewCentering {
    public static void scrollToCentered(ActivityLifecycle2 inputDeviceInfo, RecyclerView recyclerView, int i) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.m0;
        int width = recyclerView.getWidth();
        int height = recyclerView.getHeight();
        int dimensionPixelSize = 0;
        if (linearLayoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) linearLayoutManager;
            // For a grid, the item height comes from TabActivityUtils using the view width divided
            // by gridLayoutManager.F; a height of 1000 and an item height of 300 give an offset of
            // 500 - 150 = 350.
            int a = TabActivityUtils.getItemHeight(width / gridLayoutManager.F, recyclerView.getContext(), inputDeviceInfo);
            dimensionPixelSize = Math.max(0, (height / 2) - (a / 2));
        } else if (linearLayoutManager.I() != 0) {
            // The per-item height is taken as the whole vertical scroll range divided by I(), and
            // Math.max clamps a too-tall item's negative offset to 0.
            int computeVerticalScrollRange = recyclerView.computeVerticalScrollRange() / linearLayoutManager.I();
            dimensionPixelSize = Math.max(0, (height / 2) - (computeVerticalScrollRange / 2));
        }
        linearLayoutManager.x1(i, dimensionPixelSize);
    }
}
