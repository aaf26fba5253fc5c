/*
 * Draws a rounded-rectangle background with an optional triangular arrow on its top or bottom
 * edge. A bounds change calls updateBackground, which rebuilds the corner shape and pulls the
 * background in by the arrow height on the arrow side. draw paints the background, then the arrow
 * over it with its tip at arrowOffset. getPadding reserves room for the arrow, and the inner
 * ShapeDrawable's invalidate and schedule calls pass through this drawable, which is its callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

public final class BubbleArrowDrawable extends Drawable implements Drawable.Callback {
    public final Context context;
    public final ShapeDrawable backgroundDrawable;
    public final Paint arrowPaint;
    public final Path arrowPath;
    public final int arrowWidth;
    public final int arrowHeight;

    /**
     * Scratch rect that updateBackground fills with the shape's own padding before sizing the
     * background.
     */
    public final Rect padding = new Rect();
    public boolean arrowOnTop;
    public boolean arrowVisible;
    /**
     * Horizontal canvas position of the arrow tip; draw translates the path by this amount.
     */
    public int arrowOffset;
    public int cornerRadius;
    /**
     * -1 means the corner radius comes from the dimension resource; any other value replaces it on
     * the next updateBackground.
     */
    public int cornerRadiusOverride = -1;

    public BubbleArrowDrawable(Context context) {
        super();
        this.context = context;
        this.arrowWidth = context.getResources().getDimensionPixelSize(2131234768);
        this.arrowHeight = context.getResources().getDimensionPixelSize(2131234767);

        // Triangle with its tip at the origin and its base arrowHeight below, spanning arrowWidth,
        // so it points up; draw mirrors it when the arrow belongs at the bottom.
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(-this.arrowWidth / 2.0f, this.arrowHeight);
        path.lineTo(0.0f, 0.0f);
        path.lineTo(this.arrowWidth / 2.0f, this.arrowHeight);
        path.lineTo(-this.arrowWidth / 2.0f, this.arrowHeight);
        path.close();
        this.arrowPath = path;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        this.arrowPaint = paint;

        ShapeDrawable d = new ShapeDrawable();
        // With this drawable as the callback, the shape's invalidations and scheduling reach this
        // drawable's own host.
        d.setCallback(this);
        this.backgroundDrawable = d;
    }

    /**
     * Within this class it runs only from onBoundsChange, so a change to arrowOnTop, arrowVisible
     * or cornerRadiusOverride takes effect after the next bounds change or a direct call.
     */
    public final void updateBackground(Rect bounds) {
        cornerRadius = cornerRadiusOverride != -1
                ? cornerRadiusOverride
                : context.getResources().getDimensionPixelSize(2131234769);

        float cornerRadius = this.cornerRadius;
        // Eight values, an x and a y radius for each of the four corners, all equal.
        float[] radius = { cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius };

        RoundRectShape shape = new RoundRectShape(radius, null, null);
        backgroundDrawable.setShape(shape);
        backgroundDrawable.getPadding(padding);
        if (!arrowVisible) {
            backgroundDrawable.setBounds(bounds);
        } else {
            // The arrow base sits arrowHeight in from the edge, and the background starts there
            // less the shape's padding on that side; e.g. top 0, arrowHeight 12 and padding.top 4
            // put the background top at 8.
            backgroundDrawable.setBounds(
                    bounds.left,
                    bounds.top + (arrowOnTop ? arrowHeight - padding.top : 0),
                    bounds.right,
                    bounds.bottom - (!arrowOnTop ? arrowHeight - padding.bottom : 0)
            );
        }
    }

    @Override
    public void draw(Canvas canvas) {
        backgroundDrawable.draw(canvas);

        if (!arrowVisible) {
            return;
        }

        // save and restore keep the flip and offset from affecting later drawing on the same
        // canvas.
        canvas.save();

        // For a bottom arrow, the flip about the pivot and this translate map a path y to height
        // minus y, so the tip lands on the bottom edge; with height 100 and arrowHeight 12, the
        // tip is at 100 and the base at 88.
        if (!arrowOnTop) {
            canvas.scale(1.0f, -1.0f, arrowOffset, getBounds().height() - arrowHeight / 2);
            canvas.translate(0.0f, (getBounds().height() - arrowHeight / 2) - (arrowHeight / 2));
        }

        canvas.translate(arrowOffset, 0.0f);
        canvas.drawPath(arrowPath, arrowPaint);
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        // Translucent, because the rounded corners and the arrow leave pixels transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean getPadding(Rect outPadding) {
        backgroundDrawable.getPadding(outPadding);
        if (!arrowVisible) {
            return true;
        }
        // On the arrow side the padding grows to at least arrowHeight so content clears the arrow;
        // e.g. top padding 4 with arrowHeight 12 becomes 12, and the other sides stay as they are.
        outPadding.set(
                outPadding.left,
                Math.max(outPadding.top, arrowOnTop ? arrowHeight : 0),
                outPadding.right,
                Math.max(outPadding.bottom, !arrowOnTop ? arrowHeight : 0)
        );
        return true;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Null bounds skip the rebuild and keep the previous shape and bounds.
        if (bounds != null) {
            updateBackground(bounds);
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundDrawable.setAlpha(alpha);
        // Alpha goes to both layers so the background and the arrow fade together.
        arrowPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Нет фильтра — не применяем
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
