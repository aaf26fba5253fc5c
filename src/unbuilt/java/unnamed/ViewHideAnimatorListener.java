/*
 * When its animation ends, clears the host's fadeAnimator and, if hideOnEnd is nonzero, first sets
 * the host's chipView to GONE.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewHideAnimatorListener extends AnimatorListenerAdapter {
    public final byte hideOnEnd;
    public final UrlChipController host;

    public ViewHideAnimatorListener(UrlChipController host, byte hideOnEnd) {
        super();
        this.hideOnEnd = hideOnEnd;
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte hide = hideOnEnd;
        UrlChipController chip = host;
        // Any nonzero byte counts as true; zero leaves the chip's visibility untouched.
        if (hide != 0) {
            chip.chipView.setVisibility(View.GONE);
            chip.fadeAnimator = null;
        } else {
            chip.fadeAnimator = null;
        }
    }
}
