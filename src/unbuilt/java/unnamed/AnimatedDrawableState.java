/*
 * Holds the shared animation settings (decorator, iterations, duration, repeat count, scale,
 * interpolator); each newDrawable call builds a fresh AnimatedDrawable over this same state with
 * its own new AnimatedDrawableHelper.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

public final class AnimatedDrawableState extends Drawable.ConstantState {
    public Decorator animator;
    public int iterations;
    public long duration;
    public int repeatCount;
    public float scale;
    public Interpolator interpolator;

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new AnimatedDrawable(this, new AnimatedDrawableHelper());
    }
}
