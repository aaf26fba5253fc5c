/*
 * When the callback fires, builds one staggered fade for the views held in a shared FadeInState
 * and publishes it by setting the state's pending AnimationBundle. Each view gets an alpha
 * animator plus two more from the state's createAnimator. An optional root view fades over the
 * whole span and reports progress back to the same state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.base.Callback;

public final class FadeInAnimationCallback implements Callback {
    public FadeInState state;

    @Override
    public final void onResult(Object result) {
        FadeInState fadeInState = state;
        List viewList = (List) result;
        PendingResultSupplier pendingBundle = fadeInState.pendingBundle;
        AnimationBundle bundle = (AnimationBundle) pendingBundle.value;
        List views = (List) fadeInState.viewsResult.value;
        // Builds nothing when a bundle is already held or while the views result is still null.
        if (bundle == null && views != null) {
            long duration = fadeInState.duration;
            float endAlpha = fadeInState.endAlpha;
            float startAlpha = fadeInState.startAlpha;
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList<Animator> animators = new ArrayList<>();
            Iterator viewIterator = views.iterator();
            int index = 0;

            while (viewIterator.hasNext()) {
                View view = (View) viewIterator.next();
                ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{startAlpha, endAlpha});
                fadeAnimator.setInterpolator(MotionInterpolators.standardInterpolator);
                fadeAnimator.setDuration(duration);
                // Each view starts 33 ms after the previous one.
                fadeAnimator.setStartDelay((long) index * 33L);
                animators.add(fadeAnimator);
                // Each view also gets two animators from createAnimator, for true and then false,
                // both with the view's index.
                animators.add(fadeInState.createAnimator(view, index, true));
                animators.add(fadeInState.createAnimator(view, index, false));
                ++index;
            }

            // Span from the first start to the last finish: 4 views with a 300 ms duration give 3
            // * 33 + 300 = 399 ms.
            long totalDuration = (long) (views.size() - 1) * 33L + duration;
            // When the root has no view with this id, no root animator is added and only the
            // per-view animators play.
            View findViewById = fadeInState.root.findViewById(2130773698);
            ObjectAnimator rootAnimator;
            if (findViewById == null) {
                rootAnimator = null;
            } else {
                rootAnimator = ObjectAnimator.ofFloat(findViewById, View.ALPHA, new float[]{startAlpha, endAlpha});
                rootAnimator.setInterpolator(MotionInterpolators.standardInterpolator);
                rootAnimator.setDuration(totalDuration);
                FadeInUpdateListener updateListener = new FadeInUpdateListener();
                // The listener gets the shared state, so each update of the root fade can act on
                // it.
                updateListener.state = fadeInState;
                rootAnimator.addUpdateListener(updateListener);
            }

            if (rootAnimator != null) {
                animators.add(rootAnimator);
            }

            // All animators start together; the per-view start delays produce the stagger.
            animatorSet.playTogether(animators);
            VisibilityListener visibilityListener = new VisibilityListener();
            visibilityListener.presenter = fadeInState;
            pendingBundle.set(new AnimationBundle(1, animatorSet, visibilityListener));
        }

    }
}
