/*
 * Drives the translation of a MessageHost's views from an animator's current fraction, scaled by
 * the ExpandState's distance.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TranslationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public ExpandState owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        ExpandState expandState = owner;
        // For example, distance 120 at fraction 0.5 gives 60, so the top view moves down 60.
        float trans = expandState.distance * floatValue;
        MessageHost messageHost = expandState.host;
        messageHost.topView.setTranslationY(trans);
        if (expandState.expanding) {
            // When expanding, the bottom view moves the same distance in the opposite direction.
            messageHost.bottomView.setTranslationY(-trans);
            // The middle view's bottom is set to its measured extent but never below the bottom
            // view's top. getTop reads layout positions, so the bottom view's translation does not
            // enter this limit.
            int min = Math.min(messageHost.middleView.getTop() + messageHost.middleView.getMeasuredHeight(), messageHost.bottomView.getTop());
            messageHost.middleView.setBottom(min);
        }
    }
}
