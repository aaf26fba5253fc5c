/*
 * Plain mutable holder that groups an anchor view with a width, height, x and y offsets, and
 * padding and content-bounds rectangles.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class AnchorLayoutParams {
    public int width;
    public int offsetY;
    public int height;
    public Rect contentBounds;
    public View anchorView;
    public Rect padding;
    public int offsetX;
}
