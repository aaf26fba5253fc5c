/*
 * Animator listener that switches a view's visibility around an animation: mode 0 makes the view
 * VISIBLE when it starts, mode 1 sets it GONE once it ends, and other modes change nothing.
 */
package unnamed;

import android.view.View;

public final class VisibilityTransitionListener extends OneShotAnimatorListener {
    public final byte mode;
    public final View view;

    public VisibilityTransitionListener(View view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onEndOnce() {
        if (mode == 1) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStartReset() {
        if (mode == 0) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
