package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import org.chromium.chrome.browser.glic.ui.GlicLoadingPlaceholderView;

// Animation listener that updates the view's alpha with the animation value
public final class AlphaAnimationListener2 implements ValueAnimator.AnimatorUpdateListener {
    public View view;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Reads the placeholder view's static timings; the value itself is not used here.
        long[] timings = GlicLoadingPlaceholderView.TIMINGS;
        view.setAlpha((Float) animation.getAnimatedValue());
    }
}
