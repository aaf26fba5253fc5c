/*
 * Draws the left or right selection handle drawable anchored at a point on the canvas. The size is
 * the intrinsic size times min(1 / zoomLevel, 0.5), so the handle never exceeds half its intrinsic
 * size and shrinks further at high zoom. The left handle is shifted left by a quarter of its
 * scaled width and the right one by three quarters, and both are raised by a tenth of their scaled
 * height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public final class SelectionHandleDrawer {
    public Supplier2 leftHandleState;
    public Supplier2 rightHandleState;
    public SafeLazy leftHandleDrawable;
    public SafeLazy rightHandleDrawable;

    public final void drawHandle(Canvas canvas, PointF point, boolean isLeft, float zoomLevel) {
        float xFraction = isLeft ? -0.25f : -0.75f;
        float yFraction = -0.1f;
        Drawable drawable;
        if (isLeft) {
            drawable = (Drawable)leftHandleDrawable.getValue();
        } else {
            drawable = (Drawable)rightHandleDrawable.getValue();
        }
        // Zoom 1 or 2 gives 0.5, zoom 4 gives 0.25; zoom 0 gives an infinite quotient, so the cap
        // of 0.5 applies.
        float scale = Math.min(1.0f / zoomLevel, 0.5f);
        // Example: a 40x40 left handle at (100, 200) with zoom 1 gets drawX = 100 - 40*0.25*0.5 =
        // 95 and drawY = 200 - 40*0.1*0.5 = 198, giving bounds (95, 198, 115, 218).
        float drawX = point.x + (float)drawable.getIntrinsicWidth() * xFraction * scale;
        float drawY = point.y + (float)drawable.getIntrinsicHeight() * yFraction * scale;
        int left = RoundingUtils.round(drawX);
        int top = RoundingUtils.round(drawY);
        int right = RoundingUtils.round(drawX + (float)drawable.getIntrinsicWidth() * scale);
        int bottom = RoundingUtils.round(drawY + (float)drawable.getIntrinsicHeight() * scale);
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }
}
