/*
 * On each animation frame, invalidates the parent of the holder's source view so the parent
 * redraws; holder must be set and the view must have a parent before updates arrive.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public SourceHolder holder;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Source sourceObj = holder.source;
        View surfaceView = sourceObj.view;
        View parentView = (View) surfaceView.getParent();
        parentView.invalidate();
    }
}
