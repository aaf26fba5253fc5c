/*
 * Enlarges an anchor view's touch area. It grows the anchor's hit rectangle to the right and
 * downward, then installs a TouchDelegate on the target view so touches in that area are sent to
 * the anchor.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class TouchAreaExpander2 implements Runnable {
    public View anchorView;
    public int extraRight;
    public int extraBottom;
    public View delegateTarget;

	@Override
	public final void run() {
		View anchor = this.anchorView;
		int right = this.extraRight;
		int bottom = this.extraBottom;
		View target = this.delegateTarget;
		Rect rect = new Rect();
		// getHitRect reports the rectangle in the parent's coordinates, so the target should be
		// the anchor's parent. Example: a hit rect of (10, 20, 110, 70) with extraRight 16 and
		// extraBottom 8 becomes (10, 20, 126, 78).
		anchor.getHitRect(rect);
		// Top and left are moved by zero, so only the right and bottom edges grow.
		int update = rect.top - 0;
		rect.top = update;
		rect.left -= 0;
		rect.right += right;
		rect.bottom += bottom;
		target.setTouchDelegate(new TouchDelegate(rect, anchor));
	}
}
