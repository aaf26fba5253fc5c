/*
 * Draws four caller-supplied paths, each filled with its own fixed color, as a translucent
 * overlay. The paints are built once in the static initializer and shared by every instance, while
 * each instance holds its own paths, which must be assigned before draw runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class OverlayDrawable extends Drawable {
    /**
     * Shared by all instances, so changing a paint here affects every overlay drawn afterwards.
     */
    public static final Paint topPaint;
    public static final Paint secondPaint;
    public static final Paint thirdPaint;
    public static final Paint fourthPaint;
    public Path firstPath;
    public Path secondPath;
    public Path thirdPath;
    public Path fourthPath;

    @Override
    public void draw(Canvas canvas) {
        // Paths are drawn in field order, so where they overlap the later path covers the earlier
        // one.
        canvas.drawPath(this.firstPath, topPaint);
        canvas.drawPath(this.secondPath, secondPaint);
        canvas.drawPath(this.thirdPath, thirdPaint);
        canvas.drawPath(this.fourthPath, fourthPaint);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reported as translucent so the view system composites it over what lies beneath.
        return PixelFormat.TRANSLUCENT;
    }

    static {
        Paint paint = new Paint();
        paint.setColor(-1460227477);
        topPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(-1459624551);
        secondPaint = paint2;
        Paint paint3 = new Paint();
        paint3.setColor(-1936472963);
        thirdPaint = paint3;
        Paint paint4 = new Paint();
        paint4.setColor(-1469077284);
        fourthPaint = paint4;
    }
}
