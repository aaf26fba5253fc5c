/*
 * Forwards each animation frame's Rect value to the owner's ShrinkExpandAnimator and skips frames
 * while that animator is null; the animated values must be Rects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import org.chromium.chrome.browser.hub.ShrinkExpandAnimator;

public final class ShrinkExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public ShrinkExpandFrameLayout owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ShrinkExpandAnimator shrinkExpandAnimator = this.owner.shrinkExpandAnimator;
        if (shrinkExpandAnimator != null) {
            shrinkExpandAnimator.setRect((Rect) valueAnimator.getAnimatedValue());
        }
    }
}
