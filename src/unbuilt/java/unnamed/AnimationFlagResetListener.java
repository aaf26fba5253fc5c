/*
 * Holds the AnimationOwner passed at construction in a final field; Android calls onAnimationEnd
 * when the animator finishes, also after cancel(), and only that callback is overridden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Clears the owner's animating flag when the animation ends. */
    public final class AnimationFlagResetListener extends AnimatorListenerAdapter {
        public final AnimationOwner owner;

        public AnimationFlagResetListener(AnimationOwner circularProgressBar) {
            owner = circularProgressBar;
        }
 
        @Override
        public final void onAnimationEnd(Animator animation) { 
          owner.animating = false;
        } 
    }
