/*
 * Sets view.W of a NewBackgroundTabAnimationHostView to VISIBLE as soon as the listened-to
 * animation starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.Objects;

import org.chromium.chrome.browser.compositor.layouts.phone.NewBackgroundTabAnimationHostView;

public final class BackgroundTabAnimationListener extends AnimatorListenerAdapter {
    public final NewBackgroundTabAnimationHostView view;

    public BackgroundTabAnimationListener(NewBackgroundTabAnimationHostView view) {
        super();
        // Fails fast with NullPointerException on a null view, so onAnimationStart can dereference
        // it without a check.
        this.view = Objects.requireNonNull(view);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        NewBackgroundTabAnimationHostView view = this.view;
        view.W.setVisibility(View.VISIBLE);
    }
}
