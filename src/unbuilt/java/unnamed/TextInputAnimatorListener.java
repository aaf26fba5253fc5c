/*
 * On each animation frame, passes the animated Float value to layout.p1.m. The animator must
 * produce Float values, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public TextInputLayout layout;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        layout.p1.m((Float) animation.getAnimatedValue());
    }
}
