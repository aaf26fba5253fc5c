/*
 * Animator update listener that copies each animated frame onto a view, either as its background
 * color or as its Z translation, chosen by the mode byte given at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    /**
     * Must be assigned before the animation runs, since every update dereferences it.
     */
    public View view;

    public ViewUpdateListener2(byte mode) {
        this.mode = mode;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 casts the animated value to Integer and any other mode casts it to Float, so the
        // animator's value type must match the mode or the cast fails.
        switch (this.mode) {
            case 0:
                Integer color = (Integer) valueAnimator.getAnimatedValue();
                this.view.setBackgroundColor(color.intValue());
                return;
            default:
                Float translationZ = (Float) valueAnimator.getAnimatedValue();
                this.view.setTranslationZ(translationZ.floatValue());
                return;
        }
    }
}
