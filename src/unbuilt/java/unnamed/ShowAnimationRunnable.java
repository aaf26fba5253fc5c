/*
 * Binds the view and tag into the bubble, then animates its content from 92 percent scale and zero
 * alpha to full size and opacity over 210 ms with an emphasized decelerate curve. When the
 * animation ends, a BubbleShownRunnable carrying the host and endAction runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ShowAnimationRunnable implements Runnable {
    public AnchoredBubble host;
    public View view;
    public String tag;
    public Runnable endAction;

    @Override
    public final void run() {
        AnchoredBubble host = this.host;
        View v = this.view;
        String str = this.tag;
        Runnable r = this.endAction;
        host.bindContent(v, str);
        View b0 = host.contentView;
        // The start values are set before animate() so the animation begins from them rather than
        // from the current state.
        b0.setScaleX(0.92f);
        b0.setScaleY(0.92f);
        b0.setAlpha(0.0f);
        ViewPropertyAnimator anim = b0.animate()
                .setDuration(210L)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setInterpolator(MotionInterpolators.emphasizedDecelerateInterpolator);
        BubbleShownRunnable endRunnable = new BubbleShownRunnable();
        endRunnable.host = host;
        endRunnable.endAction = r;
        anim.withEndAction(endRunnable);
    }
}
