/*
 * Animates a container's control top margin over 200 ms. show animates it to a toolbar-derived
 * height, and hide animates it back to 0. Each call cancels any running animation first, and
 * visible keeps hide from running unless a show came before it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.IntProperty;
import android.view.View;

public final class TopMarginAnimator {
    public static final IntProperty CONTROL_TOP_MARGIN = new TopMarginProperty("controlTopMargin");
    public ObjectAnimator animator;
    public Context context;
    public ViewHolder8 container;
    public CardObserver model;
    public boolean visible;

    /**
     * No-op unless visible. Otherwise it animates the margin to 0 with a listener of kind 1 and
     * clears visible right after starting.
     */
    public final void hide() {
        if (!this.visible) {
            return;
        }
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        ObjectAnimator duration = ObjectAnimator.ofInt(this.container, CONTROL_TOP_MARGIN, 0).setDuration(200L);
        this.animator = duration;
        duration.addListener(new TopMarginAnimationListener(this, (byte) 1));
        this.animator.start();
        this.visible = false;
    }

    /**
     * Runs even when already visible, restarting from the current margin.
     */
    public final void show() {
        int toolbarHeight;
        int topMargin;
        ViewHolder8 viewHolder8 = this.container;
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        ToolbarDelegate toolbarDelegate = viewHolder8.toolbarDelegate;
        if (toolbarDelegate != null) {
            toolbarHeight = toolbarDelegate.getHeight();
        } else {
            // Without a toolbar delegate, the theme's actionBarSize is used, and 0 if that
            // attribute is missing.
            TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(new int[]{R.attr.actionBarSize});
            toolbarHeight = obtainStyledAttributes.getDimensionPixelSize(0, 0);
            obtainStyledAttributes.recycle();
        }
        // The target margin is the toolbar height minus the model value, clamped at 0. For
        // example, 56 - 20 gives 36, and 56 - 80 gives 0.
        int intValue = toolbarHeight - ((Integer) this.model.value).intValue();
        if (intValue < 0) {
            topMargin = 0;
        } else {
            topMargin = intValue;
        }
        ObjectAnimator duration = ObjectAnimator.ofInt(viewHolder8, CONTROL_TOP_MARGIN, topMargin).setDuration(200L);
        this.animator = duration;
        duration.addListener(new TopMarginAnimationListener(this, (byte) 0));
        TopMarginUpdateListener updateListener = new TopMarginUpdateListener();
        updateListener.owner = this;
        this.animator.addUpdateListener(updateListener);
        // The control view is made visible before the animation starts.
        viewHolder8.controlView.setVisibility(View.VISIBLE);
        this.animator.start();
        this.visible = true;
    }
}
