/*
 * A view that keeps drawing resources for a group avatar of up to four members: four anti-aliased
 * paints with matching slots for bitmaps and drawable targets, plus a white stroke for the sector
 * borders. Both constructors call initialize, which builds these objects. When the view gets a
 * non-zero size, onSizeChanged records the padded content size and then makes pie-sector paths: a
 * full circle, left and right halves, and four quarters. createSectorPath reads width and height
 * to find the center, so those fields must be set before it runs.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DrawableTarget;
import unnamed.DrawingResources;

public final class GroupAvatarView extends View {
    public DrawingResources drawState;
    public int width;
    public int height;
    /**
     * Half the border dimension rounded up; the stroke is drawn at twice this width.
     */
    public int borderWidth;
    public Paint borderPaint;

    public GroupAvatarView(Context context) {
        super(context);
        getResources().getDimensionPixelSize(R.dimen.avatar_default_size);
        initialize(context);
    }

    public GroupAvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getResources().getDimensionPixelSize(R.dimen.avatar_default_size);
        initialize(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height leaves the previous sizes and paths as they were.
        if (w != 0 && h != 0) {
            int paddingLeft = getPaddingLeft() + getPaddingRight();
            int paddingTop = getPaddingTop() + getPaddingBottom();
            this.width = w - paddingLeft;
            this.height = h - paddingTop;
            // Throws NullPointerException if initialize has not yet set drawState.
            drawState.getClass();
            RectF rectF = new RectF(0.0f, 0.0f, this.width, this.height);
            // Android angles start at 3 o'clock and run clockwise, so (90,180) is the left half,
            // (270,180) the right half, and (180,90), (270,90), (90,90), (0,90) are the top-left,
            // top-right, bottom-left and bottom-right quarters.
            createSectorPath(rectF, 0, 360);
            createSectorPath(rectF, 90, 180);
            createSectorPath(rectF, 270, 180);
            createSectorPath(rectF, 180, 90);
            createSectorPath(rectF, 270, 90);
            createSectorPath(rectF, 90, 90);
            createSectorPath(rectF, 0, 90);
        }
    }

    public final void initialize(Context context) {
        DrawingResources resources = new DrawingResources();
        resources.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        resources.paints = new Paint[]{new Paint(Paint.ANTI_ALIAS_FLAG), new Paint(Paint.ANTI_ALIAS_FLAG), new Paint(Paint.ANTI_ALIAS_FLAG), new Paint(Paint.ANTI_ALIAS_FLAG)};
        resources.bitmaps = new Bitmap[4];
        resources.targets = new DrawableTarget[4];
        resources.context = context;
        drawState = resources;
        // A border dimension of 3px gives borderWidth 2 and a stroke of 4px; a stroke is centered
        // on its path, so 2px falls on each side.
        borderWidth = (int) Math.ceil(((float) context.getResources().getDimensionPixelSize(R.dimen.people_flat_avatar_group_sector_border)) / 2.0f);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // -1 is 0xFFFFFFFF, opaque white.
        borderPaint.setColor(-1);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth((float) (borderWidth << 1));
        Paint placeholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        placeholderPaint.setColor(context.getResources().getColor(R.color.people_flat_avatar_anonymous_color));
    }

    public final Path createSectorPath(RectF rectF, int startAngle, int sweepAngle) {
        Path path = new Path();
        path.addArc(rectF, startAngle, sweepAngle);
        // Partial arcs are closed through the center to form a pie sector.
        if (sweepAngle != 360) {
            // The center is rounded up to whole pixels, so a width of 45 puts it at x 23; it uses
            // the width and height fields, not rectF, so these match only when rectF starts at 0,0
            // with the same size.
            path.lineTo((float) ((int) Math.ceil((double) (this.width / 2.0f))), (float) ((int) Math.ceil((double) (this.height / 2.0f))));
        }
        path.close();
        return path;
    }
}
