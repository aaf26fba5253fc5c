/*
 * Acts as a one-shot layout listener on the host container's first child. The first callback
 * unregisters it, then starts an AnimatorSet that raises the background alpha from 0 to 255 and
 * the container alpha from 0 to 1 together.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Objects;

/**
 * Fades in the dialog's background and view once its first child has been laid out.
 */
public final class LayoutFadeInListener extends AnimatorListenerAdapter
        implements View.OnLayoutChangeListener {
    public final DialogController host;

    public LayoutFadeInListener(DialogController host) {
        super();
        // A null host is rejected here rather than on the first layout callback.
        this.host = Objects.requireNonNull(host);
    }

    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        DialogController d = host;
        // Removing itself first keeps later layout passes from restarting the fade; this assumes
        // it was added to this same child.
        d.container.getChildAt(0).removeOnLayoutChangeListener(this);
        View decorView = d.container;

        Animator[] anims = new Animator[2];

        ObjectAnimator bgAnim = ObjectAnimator.ofInt(
            decorView.getBackground(),
            DrawableProperties.ALPHA,
            new int[]{0, 255}
        );
        anims[0] = bgAnim;

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(
            decorView,
            View.ALPHA,
            new float[]{0.0F, 1.0F}
        );
        anims[1] = alphaAnim;

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anims);
        // The duration and interpolator set on the set apply to both animators, so they end
        // together after 225 ms.
        animatorSet.setDuration(225L);
        animatorSet.setInterpolator(MotionInterpolators.scaleInterpolator);
        animatorSet.start();
    }

}
