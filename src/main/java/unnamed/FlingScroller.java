/*
 * Rebases every fling onto the origin. The start position becomes (0, 0) and each bound is shifted
 * by the start, so the positions the scroller reports are offsets from where the fling began. For
 * startX 100 with bounds 0..500, the scroller flings from 0 over -100..400.
 */
package unnamed;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingScroller extends OverScroller {
    public int lastX;
    public int lastY;

    public FlingScroller(Context context) {
        super(context);
    }

    @Override  // android.widget.OverScroller
    public final void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // lastX and lastY restart at the new origin together with the scroller.
        this.lastX = 0;
        this.lastY = 0;
        super.fling(0, 0, velocityX, velocityY, minX - startX, maxX - startX, minY - startY, maxY - startY);
    }

    @Override  // android.widget.OverScroller
    public final void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Same rebasing as the eight-argument overload; the overscroll distances overX and overY
        // pass through unshifted.
        this.lastX = 0;
        this.lastY = 0;
        super.fling(0, 0, velocityX, velocityY, minX - startX, maxX - startX, minY - startY, maxY - startY, overX, overY);
    }
}
