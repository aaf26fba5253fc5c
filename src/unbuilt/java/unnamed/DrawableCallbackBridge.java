/*
 * Forwards every Drawable.Callback request to owner's scheduleSelf, unscheduleSelf or
 * invalidateSelf, whichever drawable asked. owner must therefore be set before any callback
 * arrives.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackBridge implements Drawable.Callback {
    public WrappedDrawable owner;

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable action, long delayMillis) {
        owner.scheduleSelf(action, delayMillis);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable action) {
        owner.unscheduleSelf(action);
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        owner.invalidateSelf();
    }
}
