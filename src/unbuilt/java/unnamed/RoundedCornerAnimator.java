/*
 * Builds a 0-to-1 float animator and attaches a listener. The listener holds the view, the four
 * start values and the per-index differences.
 */
package unnamed;

import android.animation.ValueAnimator;

import org.chromium.components.browser_ui.widget.RoundedCornerImageView;

public abstract class RoundedCornerAnimator {
    public static ValueAnimator createCornerAnimator(RoundedCornerImageView view, int[] start, int[] end) {
        // The animator is returned unstarted, so the caller must start it.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Each entry is end minus start; for example, start 4 and end 12 give 8. Both arrays need
        // at least four entries.
        int[] delta = {end[0] - start[0], end[1] - start[1], end[2] - start[2], end[3] - start[3]};
        RoundedCornerAnimationListener listener = new RoundedCornerAnimationListener();
        listener.startInsets = start;
        listener.deltaInsets = delta;
        listener.view = view;
        ofFloat.addUpdateListener(listener);
        return ofFloat;
    }
}
