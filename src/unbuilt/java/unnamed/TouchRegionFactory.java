/*
 * Returns a new TouchRegion holding its own empty Region and zeroed Rect, so nothing is shared
 * between calls.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Region;

public abstract class TouchRegionFactory {
    public static final TouchRegion createTouchRegion() {
        TouchRegion touchRegion = new TouchRegion();
        touchRegion.region = new Region();
        touchRegion.rect = new Rect();
        return touchRegion;
    }
}
