/*
 * Feeds window insets into a ColorTokens host while coordinating with inset animations.
 * applyInsets records the latest insets and always updates the host's IME insets, but it settles
 * the host (settledImeInsets plus ColorTokens.update) only when no animation is prepared or
 * pending. The animation callbacks track the animating flag and a bitmask of animated inset types.
 * onEnd settles once the mask empties. run is posted only on API 30 and settles if animating is
 * still set. Attaching the view requests a fresh insets pass, and host.consumesInsets makes every
 * pass return CONSUMED.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsApplier extends AnimationCallback implements Runnable, cxi, View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    public ColorTokens host;
    /**
     * Most recent insets from applyInsets, kept until a settle clears them. onEnd and run use them
     * to settle the host.
     */
    public WindowInsetsCompat2 lastInsets;
    /**
     * Set by onPrepare and cleared by onStart, onEnd or run. While it is true, applyInsets does
     * not settle.
     */
    public boolean animating;
    /**
     * Bitmask of inset types whose nonzero-duration animation has not ended. Settling waits until
     * it is 0.
     */
    public int pendingTypes;

    public InsetsApplier(int i) {
        super(i);
    }

    @Override
    public final void onPrepare(InsetsAnimation insetsAnimation) {
        this.animating = true;
    }

    @Override
    public final InsetsAnimationBounds onStart(InsetsAnimation insetsAnimation, InsetsAnimationBounds insetsAnimationBounds) {
        this.animating = false;
        InsetsAnimationImpl impl = insetsAnimation.impl;
        // Zero-duration animations are never added to the mask, so they do not hold off settling.
        if (impl.durationMillis() != 0) {
            this.pendingTypes |= impl.typeMask();
        }
        return insetsAnimationBounds;
    }

    @Override
    public final WindowInsetsCompat2 onProgress(WindowInsetsCompat2 insets, List list) {
        ColorTokens anchorGrid = this.host;
        ColorTokens.update(anchorGrid, insets);
        if (anchorGrid.consumesInsets) {
            return WindowInsetsCompat2.CONSUMED;
        }
        return insets;
    }

    @Override
    public final void onEnd(InsetsAnimation insetsAnimation) {
        boolean allDone;
        ColorTokens anchorGrid = this.host;
        this.animating = false;
        int types = insetsAnimation.impl.typeMask();
        WindowInsetsCompat2 windowInsetsCompat2 = this.lastInsets;
        int pending = this.pendingTypes;
        // Clears the finished types. For example, pending 9 (types 8 and 1) ending types 8 leaves
        // 1, so allDone is false.
        int remaining = pending & (~types);
        this.pendingTypes = remaining;
        if (remaining == 0) {
            allDone = true;
        } else {
            allDone = false;
        }
        if (windowInsetsCompat2 != null) {
            InsetsCollection insetsCollection = windowInsetsCompat2.insets;
            // IME insets (type 8) settle as soon as an IME animation ends, even while other types
            // are still animating.
            if (allDone || (types & 8) != 0) {
                anchorGrid.settledImeInsets.set(BoundsConverter.toRect(insetsCollection.getInsets(8)));
                anchorGrid.imeInsets.set(BoundsConverter.toRect(insetsCollection.getInsets(8)));
            }
            if (allDone) {
                ColorTokens.update(anchorGrid, windowInsetsCompat2);
            }
        }
        if (allDone) {
            // Dropping lastInsets means run has nothing to settle until applyInsets stores insets
            // again.
            this.lastInsets = null;
        }
    }

    @Override
    public final WindowInsetsCompat2 applyInsets(View view, WindowInsetsCompat2 windowInsetsCompat2) {
        this.lastInsets = windowInsetsCompat2;
        ColorTokens anchorGrid = this.host;
        InsetsValueHolder imeHolder = anchorGrid.imeInsets;
        InsetsCollection insetsCollection = windowInsetsCompat2.insets;
        // IME insets are refreshed on every pass, even mid-animation; only settledImeInsets waits.
        imeHolder.set(BoundsConverter.toRect(insetsCollection.getInsets(8)));
        if (this.animating) {
            // Only on Android R (API 30) is run posted, as a fallback in case the animation
            // callbacks leave animating set.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                view.post(this);
            }
        } else if (this.pendingTypes == 0) {
            anchorGrid.settledImeInsets.set(BoundsConverter.toRect(insetsCollection.getInsets(8)));
            ColorTokens.update(anchorGrid, windowInsetsCompat2);
        }
        if (anchorGrid.consumesInsets) {
            return WindowInsetsCompat2.CONSUMED;
        }
        return windowInsetsCompat2;
    }

    @Override
    public final void run() {
        ColorTokens anchorGrid = this.host;
        // Does nothing if onEnd or onStart already cleared animating. Otherwise it drops all
        // pending types and settles from lastInsets.
        if (this.animating) {
            this.pendingTypes = 0;
            this.animating = false;
            WindowInsetsCompat2 windowInsetsCompat2 = this.lastInsets;
            if (windowInsetsCompat2 != null) {
                anchorGrid.settledImeInsets.set(BoundsConverter.toRect(windowInsetsCompat2.insets.getInsets(8)));
                ColorTokens.update(anchorGrid, windowInsetsCompat2);
                this.lastInsets = null;
            }
        }
    }
}
