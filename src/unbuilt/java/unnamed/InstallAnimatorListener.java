/*
 * Calls the install activity's c() when an animation ends, which ties that step of the activity to
 * the animation finishing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.ar.core.InstallActivity;

public final class InstallAnimatorListener extends AnimatorListenerAdapter {
    public final InstallActivity activity;

    public InstallAnimatorListener(InstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android animators also call onAnimationEnd after a cancel, so c() runs for cancelled
        // animations too.
        this.activity.c();
    }
}
