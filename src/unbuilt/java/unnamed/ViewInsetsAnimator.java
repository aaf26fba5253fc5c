/*
 * Follows an IME insets animation for one ViewGroup. onStart or onPrepare adopts an animation
 * whose type mask includes the IME bit and schedules hideRunnable on the handler as a timeout;
 * onPrepare also hides the view and records the target and starting offsets. onProgress moves the
 * view, reports a fade value and may end early, and onFinish restores the view and clears
 * activeInsets, the state tying these calls to one animation.
 */
package unnamed;

import android.os.Handler;
import android.view.ViewGroup;

import java.util.function.BooleanSupplier;

import org.chromium.base.Callback;

/**
 * A callback to run an insets animation on a ViewGroup: responds to IME insets animations by
 * updating the visibility of the ViewGroup and shifting its offset to follow the insets.
 */
public final class ViewInsetsAnimator implements InsetsAnimationListener {
    public Handler handler;
    public ViewGroup targetView;
    public Runnable hideRunnable;
    public Runnable showRunnable;
    public CardObserver offsetSetter;
    public CardObserver visibleSetter;
    public BooleanSupplier hasTabsSupplier;
    public BooleanSupplier canAnimateSupplier;
    public Callback<Float> progressCallback;
    public Callback<Boolean> showCallback;
    public int thresholdPx;
    public ToolbarSizing visibilityChecker;

    /**
     * The animation being tracked; null when idle, which makes onProgress do nothing and onFinish
     * ignore its argument.
     */
    public InsetsAnimation activeInsets;
    public boolean lastResult;
    public int targetOffset;
    public int pendingOffset;

    @Override
    public final void onPrepare(InsetsAnimation insets, InsetsAnimationBounds bounds) {
        var insetsValue = bounds.insets;
        var inactiveRunnable = hideRunnable;
        var uiHandler = handler;
        var insetsView = targetView;

        if (insets != activeInsets) {
            // 8 is the IME insets type mask.
            if ((insets.controller.getTypeMask() & 8) == 0) return;
            activeInsets = insets;
        }

        uiHandler.removeCallbacks(inactiveRunnable);
        // Timeout is twice the animation duration but at least 600 ms: 250 ms gives 600, 400 ms
        // gives 800.
        uiHandler.postDelayed(
                inactiveRunnable, Math.max(activeInsets.controller.getDurationMillis() << 1, 600L));

        // A zero top inset leaves nothing to animate, so the animation is finished at once.
        if ((targetOffset = insetsValue.top) == 0) {
            onFinish(insets);
            return;
        }

        DimensionUtils.applyVisibility(insetsView, false, -1);
        DimensionUtils.setImportantForAccessibility(insetsView, false);

        // A zero start offset makes onProgress follow the IME height directly.
        pendingOffset = visibilityChecker.shouldAnimate(insetsView) ? insetsValue.top : 0;
    }

    @Override
    public final void onFinish(InsetsAnimation insets) {
        var insetsView = targetView;

        if (insets == activeInsets) {
            handler.removeCallbacks(hideRunnable);

            DimensionUtils.applyVisibility(insetsView, true, -1);
            DimensionUtils.setImportantForAccessibility(insetsView, true);

            offsetSetter.set(0);
            visibleSetter.set(((HostStateSupplier) hasTabsSupplier).host.hasTabs);
            showCallback.onResult(lastResult);

            lastResult = false;
            activeInsets = null;
        }
    }

    @Override
    public final void onProgress(wlv insets) {
        if (activeInsets == null) return;

        // 8 is the IME insets type mask.
        int imeInsetsHeight = insets.a.i(8).d;
        int startOffset = pendingOffset;
        int yOffset = startOffset - imeInsetsHeight;
        boolean noPendingOffset = startOffset == 0;
        if (noPendingOffset) {
            // In direct-follow mode the inset height for mask 519 is added back to the offset.
            yOffset += insets.a.i(519).d;
        }

        offsetSetter.set(yOffset);
        visibleSetter.set(yOffset != 0 || ((HostStateSupplier) hasTabsSupplier).host.hasTabs);

        float outFract = activeInsets.controller.getFraction();
        // True only at the end of a direct-follow animation whose IME height reached targetOffset;
        // the reported value then stays 1.
        lastResult = pendingOffset == 0 && imeInsetsHeight == targetOffset && outFract == 1f;

        float fraction = activeInsets.controller.getFraction();
        float alphaVal = 1f;
        if (!lastResult) {
            // Fraction 0.25 gives 0.75 in direct-follow mode, otherwise 0.25.
            alphaVal = pendingOffset == 0 ? 1f - fraction : fraction;
        }

        progressCallback.onResult(alphaVal);
        // Ends the animation early once a direct-follow offset is within thresholdPx of zero.
        if (noPendingOffset && Math.abs(yOffset) <= thresholdPx) onFinish(activeInsets);
    }

    @Override
    public final void onStart(InsetsAnimation animation) {
        if (!canAnimateSupplier.getAsBoolean()) return;

        if ((animation.controller.getTypeMask() & 8) == 0) return;

        activeInsets = animation;
        showRunnable.run();

        handler.postDelayed(
                hideRunnable, Math.max(activeInsets.controller.getDurationMillis() << 1, 600L));
    }
}
