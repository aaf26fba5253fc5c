/*
 * Controls a scrollbar's visibility and fade. fadeOut cancels any earlier fade and shows the bar
 * at full opacity, then schedules hiding in one of three ways: an alpha animation, a delayed
 * runnable when system animations are off, or an immediate supplier call when fading is disabled.
 * isTouchInRange tests whether a touch lands on the thumb inside the edge strip.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

import kotlin.jvm.functions.Function1;

public final class ScrollBarFadeController {
    public ScrollLayout layout;
    public Function1 visibilityListener;
    public ValueAnimator fadeAnimator;
    public Runnable hideRunnable;
    public Handler handler;
    public int thumbPosition;
    public int trackSize;
    public DragHelper dragHelper;
    public boolean fadeEnabled;
    public boolean visible;

    /**
     * Example: n 1000 with trackOffset 20 and trackPadding 10 requires n2 above 970; thumbPosition
     * 300 with thumbExtent 50 accepts n3 from 300 to 350 inclusive.
     */
    public final boolean isTouchInRange(final int n, final float n2, final float n3) {
        ScrollLayout layout = this.layout;
        float trackRightRange = n - (layout.trackOffset + layout.trackPadding);
        float thumbPos = thumbPosition;
        float trackLeftRange = thumbPos + layout.thumbExtent;
        return n2 > trackRightRange && n3 >= thumbPos && n3 <= trackLeftRange;
    }

    public final void setVisible(final boolean visible) {
        // The listener fires only on an actual change, so repeated calls with the same value do
        // nothing.
        if (this.visible != visible) {
            this.visible = visible;
            Function1<Object, Object> function1 = visibilityListener;
            // visibilityListener must be a ScrollbarVisibilityHandler, or the cast below throws.
            if (function1 != null) {
                ((ScrollbarVisibilityHandler) function1).onVisibilityChanged(visible);
            }
        }
    }

    public final void fadeOut(final Supplier2 supplier2) {
        ValueAnimator animation = fadeAnimator;
        Handler handler = this.handler;
        if (animation != null) {
            // Cancelling the old animator and its pending runnable first keeps two hides from
            // running at once.
            animation.cancel();
        }
        fadeAnimator = null;
        Runnable runnable = hideRunnable;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        hideRunnable = null;
        setVisible(true);
        ScrollLayout layout = this.layout;
        layout.setAlpha(255);
        if (fadeEnabled) {
            Context context = layout.context;
            ContentResolver resolver = context.getContentResolver();
            // A scale of 0 means system animations are turned off, so no animator is used.
            float scale = Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0f);

            if (scale == 0.0f) {
                ScrollLayout currentLayout = this.layout;
                currentLayout.setAlpha(255);
                ResetAndFinishRunnable task = new ResetAndFinishRunnable();
                task.controller = this;
                task.request = supplier2;
                hideRunnable = task;
                // 1500 ms matches the animated path's 1300 ms start delay plus its 200 ms
                // duration.
                handler.postDelayed(task, 1500L);
            } else {
                // Alpha runs from 255 down to 0; the update listener gets each value together with
                // supplier2.
                ValueAnimator animator = ValueAnimator.ofInt(255, 0);
                animator.setStartDelay(1300L);
                animator.setDuration(200L);
                AnimatorValueListener listener = new AnimatorValueListener();
                listener.owner = this;
                listener.callback = supplier2;
                animator.addUpdateListener(listener);
                FadeEndListener endListener = new FadeEndListener();
                endListener.owner = this;
                animator.addListener(endListener);
                animator.start();
                fadeAnimator = animator;
            }
        } else {
            // With fading disabled, the supplier runs at once and nothing is scheduled.
            supplier2.get();
        }
    }
}
