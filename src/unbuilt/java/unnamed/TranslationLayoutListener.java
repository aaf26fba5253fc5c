/*
 * Layout-change listener with two modes. Mode 0 forwards every layout change to the target's
 * handleLayoutChange. Any other mode runs once: it removes itself, pushes the target view below
 * its laid-out position and animates translationY back to 0. The animator goes to the
 * WindowAndroid when one exists and is otherwise started directly.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.ui.base.WindowAndroid;

public final class TranslationLayoutListener implements View.OnLayoutChangeListener {
    public final byte mode;
    public AnimationHost2 target;

    public TranslationLayoutListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (mode != 0) {
            View view2 = target.view;
            // Removing the listener first keeps later layouts from restarting the slide.
            view2.removeOnLayoutChangeListener(this);
            // The offset is bottom margin plus height: e.g. a margin of 16 and a height of 100
            // start the view 116 px lower. The layout params must be FrameLayout.LayoutParams, or
            // the cast throws.
            view2.setTranslationY(((FrameLayout.LayoutParams) view2.getLayoutParams()).bottomMargin + view2.getHeight());
            Animator ofFloat = ObjectAnimator.ofFloat(view2, View.TRANSLATION_Y, 0.0f);
            ofFloat.setInterpolator(MotionInterpolators.standardInterpolator);
            // The duration is read from the target on each run, so it reflects the current value.
            ofFloat.setDuration(target.animationDurationMs);
            WindowAndroid windowAndroid = target.windowAndroid;
            if (windowAndroid != null) {
                windowAndroid.X(ofFloat);
            } else {
                ofFloat.start();
            }
        } else {
            target.handleLayoutChange();
        }
    }
}
