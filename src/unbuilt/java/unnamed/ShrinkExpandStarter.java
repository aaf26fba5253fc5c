/*
 * Starts the expand animation on the owner's ExpandAnimationController when run. It clears
 * owner.pendingStarter, builds a ShrinkExpandAnimator from the controller's clipBounds toward
 * targetRect, and plays a Rect animation between the two together with a corner animator for 300
 * ms with the standard interpolator. A 150 ms fade of the helper image from alpha 1 to 0 is built
 * and given its listener, but it is not started here. The helper image is made visible just before
 * the set starts.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import org.chromium.chrome.browser.hub.ShrinkExpandAnimator;

public final class ShrinkExpandStarter implements Runnable {
    public ExpandAnimationHost owner;
    public Rect targetRect;
    public int[] location;

    @Override
    public final void run() {
        Object[] values = new Object[2];
        ExpandAnimationHost owner1 = this.owner;
        Rect target = this.targetRect;
        int[] locations = this.location;
        owner1.pendingStarter = null;
        ExpandAnimationController layout = owner1.animationController;
        Rect clipRect;
        layout.shrinkExpandAnimator =
                new ShrinkExpandAnimator(layout.helper, clipRect = layout.clipBounds, target, 0);
        layout.shrinkExpandAnimator.setRect(clipRect);
        RectEvaluator evaluator = new RectEvaluator();
        // Both ends are copied, so later changes to clipBounds or targetRect do not move them.
        values[0] = new Rect(clipRect);
        values[1] = new Rect(target);
        ValueAnimator animator = layout.expandAnimator = ValueAnimator.ofObject(evaluator, values);
        ShrinkExpandUpdateListener listener = new ShrinkExpandUpdateListener();
        listener.owner = layout;
        animator.addUpdateListener(listener);
        ForegroundImageView image = layout.helper;
        layout.shrinkAnimator = RoundedCornerAnimator.createCornerAnimator(
                image, layout.location, locations);
        layout.alphaAnimator = ObjectAnimator.ofFloat(image, ImageView.ALPHA, 1.0f, 0.0f);
        layout.alphaAnimator.setInterpolator(MotionInterpolators.slideInterpolator);
        layout.alphaAnimator.setDuration(150);
        DeferredActionState fadeState = new DeferredActionState("ForegroundFadeAnimation");
        // The last argument, 0 here and 1 for the set below, tells the two
        // ForegroundAnimatorListener instances apart, and each has its own labelled
        // DeferredActionState.
        layout.alphaAnimator.addListener(new ForegroundAnimatorListener(layout, fadeState, (byte) 0));
        layout.animatorSet = new AnimatorSet();
        layout.animatorSet.playTogether(layout.expandAnimator, layout.shrinkAnimator);
        // AnimatorSet.setDuration applies to every child and overrides their own durations.
        layout.animatorSet.setDuration(300);
        layout.animatorSet.setInterpolator(MotionInterpolators.standardInterpolator);
        DeferredActionState expandState = new DeferredActionState("ForegroundExpandAnimation");
        layout.animatorSet.addListener(new ForegroundAnimatorListener(layout, expandState, (byte) 1));
        // The helper image appears just before the animation starts.
        image.setVisibility(View.VISIBLE);
        layout.animatorSet.start();
    }
}
