/*
 * Moves the scroll view horizontally to each animated value, parsing the value's string form as an
 * integer.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public FocusScrollView scrollView;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.scrollView.setScrollX(Integer.parseInt(valueAnimator.getAnimatedValue().toString()));
    }
}
