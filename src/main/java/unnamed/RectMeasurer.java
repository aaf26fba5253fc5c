/*
 * Measures a Rect along its horizontal and vertical axes as floats.
 */
package unnamed;

import android.graphics.Rect;

public interface RectMeasurer {
    public float measureHorizontal(Rect rect);
    public float measureVertical(Rect rect);
}
