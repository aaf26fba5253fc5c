/*
 * Starts the drawable's fade transition and sets its animator to 225. It then replaces every
 * listener on that animator with one that runs a StatusViewAction bound to the status view when
 * the animation ends.
 */
package unnamed;

import android.animation.ValueAnimator;

import org.chromium.chrome.browser.omnibox.status.StatusView;

public final class StatusFadeRunnable implements Runnable {
    public StatusView statusView;
    public FadeTransitionDrawable animatorHolder;

    @Override
    public final void run() {
        StatusView statusView = this.statusView;
        FadeTransitionDrawable transitionDrawable = this.animatorHolder;
        boolean assertionsOff = StatusView.$assertionsOff;
        ValueAnimator valueAnimator = transitionDrawable.startAnimation().animator;
        valueAnimator.setDuration(225);
        StatusViewAction action = new StatusViewAction((byte) 2);
        action.statusView = statusView;
        // Clears listeners left by earlier runs, so only this end action fires.
        valueAnimator.removeAllListeners();
        valueAnimator.addListener(new EndListenerAdapter(action));
    }
}
