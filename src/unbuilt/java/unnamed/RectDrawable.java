/*
 * Drawable constant state holding a RectF; each new drawable is a ClipRectDrawable tied back to
 * this state.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawable extends DrawableStateBase {
    public RectF bounds;

    public RectDrawable(TextureSpec opacity) {
        super(opacity);
    }

    public RectDrawable(DrawableStateBase state) {
        super(state);
    }

    @Override
    public final Drawable newDrawable() {
        ClipRectDrawable drawable = new ClipRectDrawable(this);
        // The state is assigned again after construction, then the drawable is invalidated so it
        // redraws.
        drawable.mClipState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
