package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.GradientDrawable;

/**
 * Wraps another {@link Drawable} and draws a small circle in one of the corners.
 */
public final class DotIndicatorDrawable extends DrawableWrapper {
    public final int indicatorSize;
    public final GradientDrawable dotDrawable;

    /**
     * Creates a new dot indicator drawable.
     *
     * @param drawable the drawable to wrap
     * @param indicatorColor the indicator color
     * @param indicatorSize the indicator size in pixels
     */
    public DotIndicatorDrawable(Drawable drawable, int indicatorColor, int indicatorSize) {
        // Mutated so that alpha and state changes made here don't affect other drawables sharing
        // the same constant state.
        super(drawable.mutate());

        this.indicatorSize = indicatorSize;
        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(indicatorColor);
        this.dotDrawable = dotDrawable;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Let the super class draw first so the dot is drawn on top.
        super.draw(canvas);
        // The dot's bounds are set only in onBoundsChange, so until bounds are assigned it draws
        // with empty bounds.
        dotDrawable.draw(canvas);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Draw the dot in the top right corner, keyed off the right edge.
        int right = bounds.right;
        int dotSize = indicatorSize;
        int top = bounds.top;
        // The dot is a fixed square at the top right. With bounds right 100, top 0 and size 8, it
        // gets (92, 0, 100, 8).
        dotDrawable.setBounds(right - dotSize, top, right, top + dotSize);
    }

    @Override
    public final void setAlpha(int alpha) {
        super.setAlpha(alpha);
        // Applied to both so the dot fades together with the wrapped drawable.
        dotDrawable.setAlpha(alpha);
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        // Both calls run before combining the results, so the short-circuiting || can't skip the
        // superclass's setVisible.
        boolean dotResult = dotDrawable.setVisible(visible, restart);
        boolean baseResult = super.setVisible(visible, restart);
        return dotResult || baseResult;
    }
}
