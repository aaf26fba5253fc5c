/*
 * FrameLayout that holds the animators and geometry state for a shrink/expand animation and, after
 * every layout pass, notifies layoutController through onHostLayout.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import org.chromium.chrome.browser.hub.ShrinkExpandAnimator;

public final class ShrinkExpandFrameLayout extends FrameLayout {
    public ShrinkExpandAnimator shrinkExpandAnimator;
    public AnimatorSet animatorSet;
    public ObjectAnimator alphaAnimator;
    public ValueAnimator shrinkAnimator;
    public ValueAnimator expandAnimator;
    public int[] location;
    public CropRoundedImageView helper;
    public LayoutController2 layoutController;
    public Rect clipBounds;
    public LayoutHelper2 stateHolder;

    public ShrinkExpandFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass layout runs first, so the controller sees the children already placed;
        // layoutController must be set before the first layout pass.
        super.onLayout(changed, left, top, right, bottom);
        this.layoutController.onHostLayout();
    }
}
