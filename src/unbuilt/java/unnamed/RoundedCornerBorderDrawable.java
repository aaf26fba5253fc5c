/*
 * Draws a border with per-side widths and colours inside the drawable's bounds, with rounded
 * corners that are either one shared radius or per-corner radii. Paint and paths are created on
 * the first draw. draw then takes one of three routes: a single inset stroke when all widths and
 * colours match, four diagonally clipped passes of the full outline when only the widths match, or
 * separate edge strips through drawBorderSide when the widths differ. Equality and hashing depend
 * only on the BorderStyle, so two drawables with equal styles count as equivalent.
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

public final class RoundedCornerBorderDrawable extends Drawable implements ComparableDrawable {

    /**
     * Equivalence is the same as equals, which compares the border styles.
     */
    @Override
    public final boolean isEquivalentTo(ComparableDrawable shapeDrawable) {
        return equals(shapeDrawable);
    }

    /**
     * Draws one edge by stroking the whole rounded outline and clipping it to that edge's strip,
     * given by left, top, right and bottom. vertical is true for the left and right edges.
     */
    public final void drawBorderSide(Canvas canvas, int color, float strokeWidth, float left, float top, float right,
                                     float bottom, boolean vertical) {
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        RectF sideRect = strokeRect;
        sideRect.set(left, top, right, bottom);
        Rect bounds = getBounds();
        RectF rect = clipRect;
        rect.set(bounds);
        // The outline is inset by half the strip's thickness along one axis, so the stroke's
        // centre line runs down the middle of the strip. For a left strip from 0 to 6, centerX is
        // 3, and the outline moves 3 inward on each side.
        if(vertical)
            rect.inset(sideRect.centerX() - sideRect.left, 0.0F);
        else
            rect.inset(0.0F, sideRect.centerY() - sideRect.top);
        // Saving before the clip and restoring after it stops this edge's clip from affecting the
        // edges drawn after it.
        int saveCount = canvas.save();
        canvas.clipRect(sideRect);
        drawRoundRectOrPath(canvas, rect, getActivePath(), shape.radii, paint);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Returns the shared path only when the corners differ; null tells drawRoundRectOrPath to use
     * one uniform radius instead.
     */
    public final Path getActivePath() {
        return usePath ? path : null;
    }

    @Override
    public final void draw(Canvas canvas) {
        BorderStyle shapeState = shape;
        Paint existingPaint = paint;
        // Setup runs once, on the first draw, and decides usePath and anti-aliasing from the radii
        // as they are at that moment.
        if(existingPaint == null || path == null)
        {
            paint = new Paint();
            path = new Path();
            clipPath = new Path();
            float firstRadius = 0.0F;
            boolean antiAlias = false;
            // The scan stops at the first radius that differs from the first one. A positive
            // radius seen up to that point turns on anti-aliasing, so sharp-cornered borders with
            // all radii 0 are drawn without it.
            for(int i = 0; i < shapeState.radii.length; i++)
            {
                float radius = shapeState.radii[i];
                if(radius > 0.0F)
                    antiAlias = true;
                if(i == 0)
                    firstRadius = radius;
                else
                if(firstRadius != radius)
                {
                    usePath = true;
                    break;
                }
            }

            // Expand one radius per corner into the x/y pairs used by Path.addRoundRect
            if(usePath && shapeState.radii.length != 8)
            {
                // For example, {4, 4, 8, 8} becomes {4, 4, 4, 4, 8, 8, 8, 8}. This replaces the
                // array on the style itself, and an array that already has 8 entries is left as it
                // is.
                float radii[] = new float[8];
                int corner = 0;
                do
                {
                    if(corner >= 4)
                        break;
                    int index = corner << 1;
                    radii[index] = shapeState.radii[corner];
                    radii[index + 1] = shapeState.radii[corner];
                    corner++;
                } while(true);
                shapeState.radii = radii;
            }
            paint.setPathEffect(null);
            paint.setAntiAlias(antiAlias);
            // The paint only strokes; the area inside the border is never filled.
            paint.setStyle(Paint.Style.STROKE);
        }
        boolean sameColor = false;
        // sameColor decides, below, whether uniform widths can be drawn in a single pass.
        if(shapeState.leftColor == shapeState.topColor && shapeState.topColor == shapeState.rightColor && shapeState.rightColor == shapeState.bottomColor)
            sameColor = true;
        if(shapeState.leftWidth == shapeState.topWidth)
        {
            float topWidth = shapeState.topWidth;
            if(topWidth == shapeState.rightWidth && topWidth == shapeState.bottomWidth)
            {
                // With all four widths equal to 0, nothing is drawn.
                if(shapeState.leftWidth != 0.0F)
                {
                    RectF rect = clipRect;
                    if(sameColor)
                    {
                        // A stroke is centred on its outline, so an inset of half the width keeps
                        // it inside the bounds. With width 4 and bounds 0,0,100,50, the outline is
                        // 2,2,98,48.
                        float inset = shapeState.leftWidth / 2.0F;
                        rect.set(getBounds());
                        rect.inset(inset, inset);
                        paint.setStrokeWidth(shapeState.leftWidth);
                        paint.setColor(shapeState.leftColor);
                        drawRoundRectOrPath(canvas, rect, getActivePath(), shapeState.radii, paint);
                        return;
                    }
                    paint.setStrokeWidth(shapeState.leftWidth);
                    float halfStroke = shapeState.leftWidth / 2.0F;
                    rect.set(getBounds());
                    int saveCount = canvas.save();
                    // Moving the origin to the bounds' top-left lets the rectangle arithmetic
                    // below work from (0, 0).
                    canvas.translate(rect.left, rect.top);
                    rect.offsetTo(0.0F, 0.0F);
                    rect.inset(halfStroke, halfStroke);
                    RectF innerBounds = innerRect;
                    innerBounds.set(rect);
                    // The inner rectangle is inset by a third of the shorter side and gives the
                    // inner corners of each side's clip trapezoid. For a 100 by 50 outline, that
                    // inset is about 16.67.
                    float innerInset = Math.min(rect.width(), rect.height()) / 3F;
                    innerBounds.inset(innerInset, innerInset);
                    // Each side clips the full outline to a trapezoid running from the outer
                    // corners, pushed out by half the stroke so the whole stroke is covered, to
                    // the inner corners. Neighbouring colours therefore meet along diagonals, and
                    // a colour of 0 skips its side.
                    if(shapeState.leftColor != 0)
                    {
                        int sideSave = canvas.save();
                        paint.setColor(shapeState.leftColor);
                        clipPath.reset();
                        clipPath.moveTo(rect.left - halfStroke, rect.top - halfStroke);
                        clipPath.lineTo(innerBounds.left, innerBounds.top);
                        clipPath.lineTo(innerBounds.left, innerBounds.bottom);
                        clipPath.lineTo(rect.left - halfStroke, rect.bottom + halfStroke);
                        clipPath.close();
                        canvas.clipPath(clipPath);
                        drawRoundRectOrPath(canvas, rect, getActivePath(), shapeState.radii, paint);
                        canvas.restoreToCount(sideSave);
                    }
                    if(shapeState.topColor != 0)
                    {
                        int sideSave = canvas.save();
                        paint.setColor(shapeState.topColor);
                        clipPath.reset();
                        clipPath.moveTo(rect.left - halfStroke, rect.top - halfStroke);
                        clipPath.lineTo(innerBounds.left, innerBounds.top);
                        clipPath.lineTo(innerBounds.right, innerBounds.top);
                        clipPath.lineTo(rect.right + halfStroke, rect.top - halfStroke);
                        clipPath.close();
                        canvas.clipPath(clipPath);
                        drawRoundRectOrPath(canvas, rect, getActivePath(), shapeState.radii, paint);
                        canvas.restoreToCount(sideSave);
                    }
                    if(shapeState.rightColor != 0)
                    {
                        int sideSave = canvas.save();
                        paint.setColor(shapeState.rightColor);
                        clipPath.reset();
                        clipPath.moveTo(rect.right + halfStroke, rect.top - halfStroke);
                        clipPath.lineTo(innerBounds.right, innerBounds.top);
                        clipPath.lineTo(innerBounds.right, innerBounds.bottom);
                        clipPath.lineTo(rect.right + halfStroke, rect.bottom + halfStroke);
                        clipPath.close();
                        canvas.clipPath(clipPath);
                        drawRoundRectOrPath(canvas, rect, getActivePath(), shapeState.radii, paint);
                        canvas.restoreToCount(sideSave);
                    }
                    if(shapeState.bottomColor != 0)
                    {
                        int sideSave = canvas.save();
                        paint.setColor(shapeState.bottomColor);
                        clipPath.reset();
                        clipPath.moveTo(rect.left - halfStroke, rect.bottom + halfStroke);
                        clipPath.lineTo(innerBounds.left, innerBounds.bottom);
                        clipPath.lineTo(innerBounds.right, innerBounds.bottom);
                        clipPath.lineTo(rect.right + halfStroke, rect.bottom + halfStroke);
                        clipPath.close();
                        canvas.clipPath(clipPath);
                        drawRoundRectOrPath(canvas, rect, getActivePath(), shapeState.radii, paint);
                        canvas.restoreToCount(sideSave);
                    }
                    // Undoes the translation made before the four side passes.
                    canvas.restoreToCount(saveCount);
                    return;
                } else
                {
                    return;
                }
            }
        }
        // Widths that differ take this route: each edge with a positive width and a nonzero colour
        // is drawn as its own strip. The strip is clamped to the opposite bound, so a width of 80
        // in a 50-wide box gives a strip of 50.
        Rect bounds = getBounds();
        if(shapeState.leftWidth > 0.0F && shapeState.leftColor != 0)
            drawBorderSide(canvas, shapeState.leftColor, shapeState.leftWidth, bounds.left, bounds.top, Math.min(bounds.left + shapeState.leftWidth, bounds.right), bounds.bottom, true);
        if(shapeState.rightWidth > 0.0F && shapeState.rightColor != 0)
            drawBorderSide(canvas, shapeState.rightColor, shapeState.rightWidth, Math.max(bounds.right - shapeState.rightWidth, bounds.left), bounds.top, bounds.right, bounds.bottom, true);
        if(shapeState.topWidth > 0.0F && shapeState.topColor != 0)
            drawBorderSide(canvas, shapeState.topColor, shapeState.topWidth, bounds.left, bounds.top, bounds.right, Math.min(bounds.top + shapeState.topWidth, bounds.bottom), false);
        if(shapeState.bottomWidth > 0.0F && shapeState.bottomColor != 0)
            drawBorderSide(canvas, shapeState.bottomColor, shapeState.bottomWidth, bounds.left, Math.max(bounds.bottom - shapeState.bottomWidth, bounds.top), bounds.right, bounds.bottom, false);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if(this == other)
            result = true;
        else
        if(!(other instanceof RoundedCornerBorderDrawable))
        {
            result = false;
        } else
        {
            RoundedCornerBorderDrawable cornerBorderDrawable = (RoundedCornerBorderDrawable)other;
            // Only the shape is compared; the paint, path and usePath set up in draw do not affect
            // equality.
            result = EqualityUtils.objectsEqual(shape, cornerBorderDrawable.shape);
        }
        return result;
    }

    @Override
    public final ColorFilter getColorFilter() {
        Paint currentPaint = paint;
        return currentPaint == null ? null : currentPaint.getColorFilter();
    }

    @Override
    public final int getOpacity() {
        // The border leaves the inside and corners transparent, so the drawable is never reported
        // as opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final int hashCode() {
        return shape.hashCode();
    }

    @Override
    public final void setAlpha(int i) {
        // The paint is created only by the first draw, so alpha set before then is not kept.
        Paint currentPaint = paint;
        if(currentPaint != null)
            currentPaint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        // As with alpha, a filter set before the first draw has no effect.
        Paint currentPaint = paint;
        if(currentPaint != null)
            currentPaint.setColorFilter(filter);
    }

    public static void drawRoundRectOrPath(Canvas canvas, RectF rect, Path path, float radii[], Paint paint) {
        // A radius larger than half the shorter side would make the corners overlap, so the shared
        // radius is capped there; a 40 by 20 rectangle caps it at 10.
        float maxRadius = Math.min(rect.width(), rect.height()) / 2.0F;
        if(path == null)
        {
            float radius = Math.min(maxRadius, radii[0]);
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else
        {
            // The path is built only while it is empty, from the rectangle of the first call that
            // finds it so, and later calls draw the same stored path.
            if(path.isEmpty())
                path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Static scratch rectangles shared by every instance; each drawing call overwrites them, so
     * their contents only hold during that call.
     */
    public static final RectF strokeRect = new RectF();
    public static final RectF clipRect = new RectF();
    public static final RectF innerRect = new RectF();
    public Path path;
    public BorderStyle shape;
    public Paint paint;
    /**
     * usePath is true when the corner radii are not all the same; it is set during the first draw.
     */
    public boolean usePath;
    public Path clipPath;
}
