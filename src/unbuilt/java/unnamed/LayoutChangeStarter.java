/*
 * The first time the watched view lays out, starts together all the animators stored as tags on
 * the host container's children.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

/**
 *
 * Starts animation on layout change.
 */
public final class LayoutChangeStarter implements View.OnLayoutChangeListener {
    public AnimatedLayout host;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first makes this a one-shot listener; later layouts do not restart the
        // animation.
        v.removeOnLayoutChangeListener(this);
        final AnimatedLayout landingViewAnimator = host;
        if (landingViewAnimator.container != null) {
            landingViewAnimator.animatorSet = new AnimatorSet();
            ViewGroup viewGroup = landingViewAnimator.container;
            // The first tagged animator is added with play and the rest with with, so all of them
            // start at once. A child without the tag is skipped, and if no child has one an empty
            // set is started.
            AnimatorSet.Builder builder = null;
            for (int j = 0; j < viewGroup.getChildCount(); ++j) {
                View view = viewGroup.getChildAt(j);
                Object object = view.getTag(2130774001);
                if (object != null) {
                    if (builder == null) {
                        builder = landingViewAnimator.animatorSet.play((Animator)object);
                    } else {
                        builder.with((Animator)object);
                    }
                }
            }
            landingViewAnimator.animatorSet.start();
        }
    }
}
