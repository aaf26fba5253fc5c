/*
 * Immutable pair of an Android Rect and a boolean flag, both set once in the constructor.
 */
package unnamed;

import android.graphics.Rect;

public final class RectWithFlag {
    public final Rect bounds;
    public final boolean hasFlag;
    
    public RectWithFlag(final Rect bounds, final boolean hasFlag) {
        this.bounds = bounds;
        this.hasFlag = hasFlag;
    }
}
