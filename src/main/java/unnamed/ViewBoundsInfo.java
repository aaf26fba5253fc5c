/*
 * Mutable holder pairing an int array with visible and content rectangles.
 */
package unnamed;

import android.graphics.Rect;

public final class ViewBoundsInfo {

    public int[] values;

    public Rect visibleBounds;

    public Rect contentBounds;

    public ViewBoundsInfo() {}
}
