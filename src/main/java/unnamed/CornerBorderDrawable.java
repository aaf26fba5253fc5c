/*
 * Draws its bounds as a filled shape with rounded corners using fillPaint. When cornerMask is 0 it
 * draws a single rounded rectangle with cornerRadius. Otherwise it fills the whole rectangle and
 * then paints a cached corner cutout with cornerPaint over each corner whose mask bit is clear,
 * rotating that one path into place for each corner. The path is rebuilt only while isPathDirty is
 * set, so callers must set that flag after changing cornerRadius. Alpha and color filter reach
 * fillPaint only.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CornerBorderDrawable extends Drawable {

    public Paint fillPaint;
    public Path cornerPath;
    /**
     * Paints the corner cutouts over the filled rectangle; setAlpha and setColorFilter never
     * change it.
     */
    public Paint cornerPaint;
    /**
     * Makes draw rebuild cornerPath from the current cornerRadius; draw clears it after the
     * rebuild.
     */
    public boolean isPathDirty;
    /**
     * Bits 1, 2, 4 and 8 stand for the top-left, top-right, bottom-left and bottom-right corners;
     * 0 selects the plain rounded-rectangle branch.
     */
    public int cornerMask;
    public float cornerRadius;

    @Override
    public final void draw(Canvas canvas) {
        Paint fillPaint = this.fillPaint;
        Rect bounds = getBounds();

        // With mask 0 only fillPaint is used, and cornerPath and cornerPaint are left untouched.
        if (this.cornerMask == 0) {
            float radius = this.cornerRadius;
            canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, radius, radius, fillPaint);
            return;
        }

        Path cornerPath = this.cornerPath;
        if (this.isPathDirty) {
            // Rebuild the shape that covers the area outside a rounded top-left corner.
            cornerPath.reset();
            float radius = this.cornerRadius;
            // The square of side 2r at the origin makes the quarter arc run from (0, r) to (r, 0),
            // hugging the top-left corner.
            RectF arcRect = new RectF(0.0f, 0.0f, radius * 2.0f, radius * 2.0f);

            cornerPath.setFillType(Path.FillType.EVEN_ODD);
            cornerPath.moveTo(0.0f, 0.0f);
            cornerPath.lineTo(0.0f, this.cornerRadius);
            // Because forceMoveTo is true, the arc starts a new contour at (0, r), and the line
            // back to the origin closes the region between the corner point and the arc.
            cornerPath.arcTo(arcRect, 180.0f, 90.0f, true);
            cornerPath.lineTo(0.0f, 0.0f);
            cornerPath.close();
            isPathDirty = false;
        }

        // The full rectangle goes down first so that the cutouts drawn after it shape the corners.
        canvas.drawRect(bounds, fillPaint);

        // A set bit in the mask leaves that corner square.
        int restoreCount;
        // Each corner moves the origin to that corner and rotates the path so its straight edges
        // follow the two adjoining sides. For example, mask 5 keeps the top-left and bottom-left
        // corners square and cuts the other two.
        if ((this.cornerMask & 1) == 0) {
            // Each save and restoreToCount pair undoes the transform before the next corner is
            // drawn.
            restoreCount = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.drawPath(cornerPath, this.cornerPaint);
            canvas.restoreToCount(restoreCount);
        }

        if ((this.cornerMask & 8) == 0) {
            restoreCount = canvas.save();
            canvas.translate(bounds.right, bounds.bottom);
            canvas.rotate(180.0f);
            canvas.drawPath(cornerPath, this.cornerPaint);
            canvas.restoreToCount(restoreCount);
        }

        if ((this.cornerMask & 4) == 0) {
            restoreCount = canvas.save();
            canvas.translate(bounds.left, bounds.bottom);
            canvas.rotate(270.0f);
            canvas.drawPath(cornerPath, this.cornerPaint);
            canvas.restoreToCount(restoreCount);
        }

        if ((this.cornerMask & 2) == 0) {
            restoreCount = canvas.save();
            canvas.translate(bounds.right, bounds.top);
            canvas.rotate(90.0f);
            canvas.drawPath(cornerPath, this.cornerPaint);
            canvas.restoreToCount(restoreCount);
        }
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the rounded-rectangle branch leaves the area outside
        // each corner unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
    }
}
