/*
 * Animator listener that, when an animation ends, removes a slider's overlay drawables from the
 * overlay of the slider's root view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOverlay;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;

public final class SliderOverlayCleaner extends AnimatorListenerAdapter {
    public final Slider slider;

    public SliderOverlayCleaner(Slider slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The superclass call runs first, and the cleanup follows it.
        super.onAnimationEnd(animator);
        Slider slider = this.slider;
        View findRootView = ViewHelper.findRootView(slider);
        // If no root view is found, there is no overlay and nothing is removed.
        ViewOverlay overlay = findRootView == null ? null : findRootView.getOverlay();
        if (overlay != null) {
            // Each element of the slider's i0 list must be an OverlayDrawable, or the cast inside
            // the loop throws.
            ArrayList arrayList = slider.i0;
            int size = arrayList.size();
            int i = 0;
            // Drawables are removed in list order; removing them does not change the size of the
            // list this loop walks.
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                overlay.remove((OverlayDrawable) obj);
            }
        }
    }
}
