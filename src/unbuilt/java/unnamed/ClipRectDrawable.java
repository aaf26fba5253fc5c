package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipRectDrawable extends BaseDrawable {
    public static final boolean assertionsOff;

    public RectDrawable mClipState;

    static {
        assertionsOff = false;
    }

    public ClipRectDrawable(RectDrawable state) {
        super(state);
    }

    /**
     * Sets the rectangle clipped out of the drawable, invalidating it when the rectangle changes.
     */
    public final void setClipRect(float left, float top, float right, float bottom) {
        RectF clip = this.mClipState.bounds;
        // Invalidates only on an actual change, so setting the same rect again causes no redraw.
        if (left != clip.left
                || top != clip.top
                || right != clip.right
                || bottom != clip.bottom) {
            clip.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // An empty rect means no clipping at all.
        if (this.mClipState.bounds.isEmpty()) {
            super.drawContent(canvas);
        } else {
            // save and restore keep the clip from affecting later drawing on the same canvas.
            canvas.save();
            canvas.clipOutRect(this.mClipState.bounds);
            super.drawContent(canvas);
            canvas.restore();
        }
    }

    @Override
    public final Drawable mutate() {
        {
            RectDrawable state = this.mClipState;
            RectDrawable mutableCopy = new RectDrawable(state);
            // The copy gets its own RectF instance, so a later setClipRect changes only the
            // bounds of this drawable.
            mutableCopy.bounds = new RectF(state.bounds);
            this.mClipState = mutableCopy;
            return this;
        }
    }
}
