/*
 * Two-layer drawable that cross-fades between two drawables by animating an integer progress from
 * 0 to 255 through progressProperty. startAnimation resets progress, replaces the animator and
 * hands it back in a holder. setProgress turns a progress value into layer alphas, and draw paints
 * only the layers whose alpha is above zero.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.IntProperty;

public final class ChromeTransitionDrawable extends LayerDrawable
{
    public final Drawable fromDrawable;
    public final Drawable toDrawable;
    public final IntProperty progressProperty;
    public int progress;
    public boolean reversed;
    public ObjectAnimator animator;
    
    public ChromeTransitionDrawable(final Drawable drawable, final Drawable drawable2) {
        // Both layers are mutated, so the alpha changes made here do not reach other users of the
        // same drawable state.
        super(new Drawable[] { drawable.mutate(), drawable2.mutate() });
        this.progressProperty = new ProgressProperty("ChromeTransitionDrawableProgress");
        // Layer paddings overlap instead of nesting.
        this.setPaddingMode(LayerDrawable.PADDING_MODE_STACK);
        // The fields are read back from the layer list so they refer to the mutated instances.
        this.fromDrawable = this.getDrawable(0);
        this.toDrawable = this.getDrawable(1);
        // Created up front so startAnimation can call isRunning without a null check.
        this.animator = ObjectAnimator.ofInt(this, this.progressProperty, new int[] { 255 });
    }
    
    public final void setProgress(final int n) {
        this.progress = n;
        // The first layer fades out only when reversed is set. Otherwise it keeps its alpha while
        // the second fades in over it. For example, progress 64 with reversed set gives alphas 191
        // and 64.
        if (this.reversed) {
            this.fromDrawable.setAlpha(255 - n);
        }
        this.toDrawable.setAlpha(n);
    }
    
    public final AnimatorHolder2 startAnimation() {
        if (this.animator.isRunning()) {
            this.animator.cancel();
        }
        // Makes the second layer transparent before the new run, so each animation starts from the
        // first drawable.
        this.setProgress(0);
        (this.animator = ObjectAnimator.ofInt(this, this.progressProperty, new int[] { 255 })).setInterpolator(MotionInterpolators.linearInterpolator);
        this.animator.start();
        final ObjectAnimator animator = this.animator;
        final AnimatorHolder2 animatorHolder2 = new AnimatorHolder2();
        animatorHolder2.animator = animator;
        return animatorHolder2;
    }
    
    @Override
    public final void draw(final Canvas canvas) {
        if (this.fromDrawable.getAlpha() > 0) {
            this.fromDrawable.draw(canvas);
        }
        if (this.toDrawable.getAlpha() > 0) {
            this.toDrawable.draw(canvas);
        }
    }
}
