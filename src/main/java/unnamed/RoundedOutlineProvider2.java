/*
 * Gives a view a rounded-rectangle outline of fixed width and corner radius, with its height taken
 * from heights[0]. The array element is read on each getOutline call, so changes made through the
 * stored array reference show up in the next outline.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider2 extends ViewOutlineProvider {
    public final boolean alignBottom;
    public final int bottom;
    public final int[] heights;
    public final int width;
    public final int radius;

    public RoundedOutlineProvider2(boolean alignBottom, int bottom, int[] heights, int width, int radius) {
        this.alignBottom = alignBottom;
        this.bottom = bottom;
        this.heights = heights;
        this.width = width;
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (alignBottom) {
            // Anchored to the bottom edge: with bottom 500 and heights[0] 120, the rectangle spans
            // y 380 to 500.
            outline.setRoundRect(0, bottom - heights[0], width, bottom, radius);
            return;
        }
        // Otherwise anchored at the top, spanning y 0 to heights[0]; the view argument is not used
        // in either case.
        outline.setRoundRect(0, 0, width, heights[0], radius);
    }
}
