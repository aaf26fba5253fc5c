/*
 * Implements PeekListener to keep a TabStripLayer's offsets in line with the peek state, and
 * applies a pending ViewState4 transition to the ToolbarControlContainer layout. A transition is
 * active exactly while pendingTransition is non-null. onPeekStateChanged applies it once, guarded
 * by attached, then updates strip offsets, and its boolean argument triggers finishTransition.
 * While a transition is active, a new strip model is stored but not pushed to the layer until the
 * transition finishes.
 */
package unnamed;

import android.animation.Animator;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;

public final class ToolbarOffsetController implements PeekListener {
    public PanelStateProvider toolbarDelegate;
    public ActivityLifecycle2 scrollOffsetSource;
    public ToolbarControlContainer controlContainer;
    public CardObserver offsetModel;
    public TabModel2 visibilityHandler;
    /**
     * Set to -1 after the token is released, so a finished transition holds no token.
     */
    public int visibilityToken;
    public Callback resultCallback;
    public StripModel stripModel;
    public TabStripLayer tabStripLayer;
    public ViewState4 pendingTransition;

    @Override
    public final int getPeekCount() {
        return 1;
    }

    /**
     * Ordering matters. The stored strip model is pushed first, and completeTransition(true) runs
     * while pendingTransition is still set, so its callback still sees an active transition. The
     * delegate is told last.
     */
    public final void finishTransition() {
        if (!isTransitionActive()) {
            return;
        }
        if (this.tabStripLayer != null) {
            this.tabStripLayer.setStripModel(this.stripModel);
        }
        if (this.visibilityHandler != null) {
            this.visibilityHandler.release(this.visibilityToken);
            this.visibilityToken = -1;
        }
        completeTransition(true);
        this.pendingTransition = null;
        this.toolbarDelegate.onTransitionFinished();
    }

    public final void applyTransition() {
        if (!isTransitionActive()) {
            return;
        }
        ((PendingAction) this.pendingTransition.onDismiss).run();
        ToolbarControlContainer toolbarControlContainer = this.controlContainer;
        ViewState4 viewState4 = this.pendingTransition;
        int topOffset = viewState4.lastIndex;
        int bottomOffset = viewState4.flags;
        boolean visible = viewState4.visible;
        toolbarControlContainer.i0 = topOffset;
        toolbarControlContainer.h0 = bottomOffset;
        // The top margin is 0 when zeroToolbarTopMargin is enabled, otherwise topOffset.
        int topMargin = !FeatureFlags17.zeroToolbarTopMargin.isEnabled() ? topOffset : 0;
        ViewGroup.MarginLayoutParams t = toolbarControlContainer.t();
        t.topMargin = topMargin;
        // For example, if n() returns 56 and topOffset is 24, n is 80.
        int n = toolbarControlContainer.n() + topOffset;
        ChipLayoutParams chipLayoutParams = (ChipLayoutParams) toolbarControlContainer.l0.getLayoutParams();
        toolbarControlContainer.l0.setLayoutParams(chipLayoutParams);
        // With stripMarginFollowsToolbar enabled, l0 sits at topMargin + g0, e.g. 24 + 8 = 32;
        // otherwise it sits at n.
        chipLayoutParams.topMargin = !FeatureFlags17.stripMarginFollowsToolbar.isEnabled() ? n : topMargin + toolbarControlContainer.g0;
        // Only a hidden transition raises the minimum height, to l0's height plus n.
        if (!visible) {
            toolbarControlContainer.setMinimumHeight(toolbarControlContainer.l0.getHeight() + n);
        }
        // Falls back to toolbar_stub. If neither view exists, the margin update and the calls to
        // s, z, A and the gesture exclusion reset are all skipped.
        View findViewById = toolbarControlContainer.findViewById(R.id.toolbar);
        if (findViewById == null) {
            findViewById = toolbarControlContainer.findViewById(R.id.toolbar_stub);
        }
        if (findViewById != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) findViewById.getLayoutParams();
            marginLayoutParams.topMargin = n;
            findViewById.setLayoutParams(marginLayoutParams);
            toolbarControlContainer.s(toolbarControlContainer.W, toolbarControlContainer.j());
            toolbarControlContainer.z();
            toolbarControlContainer.setSystemGestureExclusionRects(Collections.EMPTY_LIST);
            toolbarControlContainer.A();
        }
        if (this.tabStripLayer != null) {
            ViewState4 viewState42 = this.pendingTransition;
            int stripTopOffset = viewState42.lastIndex;
            int stripBottomOffset = viewState42.flags;
            boolean stripVisible = viewState42.visible;
            StatusBarColorController statusBarColorController = this.tabStripLayer.statusBarColorController;
            // A strip animation starts only for a visible transition. A zero top offset starts at
            // fraction 0 and clears flag 4; any other offset starts at 1 and sets flag 4. Flag 8
            // is always set.
            if (stripVisible) {
                Animator animator = this.tabStripLayer.transitionAnimator;
                // Only start a new transition when none is animating.
                if (animator == null || !animator.isRunning()) {
                    this.tabStripLayer.inTransition = true;
                    boolean startsAtZero = stripTopOffset == 0;
                    this.tabStripLayer.transitionFraction = startsAtZero ? 0.0f : 1.0f;
                    // The saved color is turned off only when the strip starts fully offset and a
                    // scroll color exists.
                    if (!startsAtZero && statusBarColorController.hasScrollColor) {
                        statusBarColorController.useSavedColor = false;
                    }
                    statusBarColorController.setScrollColor(this.tabStripLayer.themeColorProvider.colorState.color, this.tabStripLayer.transitionFraction);
                    this.tabStripLayer.setFlag(4, !startsAtZero);
                    this.tabStripLayer.setFlag(8, true);
                }
            }
            // Pixels become dp by dividing by density, e.g. 63 px at density 2.625 is 24 dp. An
            // uninitialized layer keeps its old offsets.
            if (this.tabStripLayer.initialized) {
                TabStripLayer tabStripLayer = this.tabStripLayer;
                float f = tabStripLayer.density;
                tabStripLayer.topOffsetDp = stripTopOffset / f;
                tabStripLayer.bottomOffsetDp = stripBottomOffset / f;
                tabStripLayer.onLayoutChanged(tabStripLayer.layoutWidth, tabStripLayer.topOffsetDp, tabStripLayer.layoutHeight, tabStripLayer.layoutState);
            }
        }
    }

    public final boolean isTransitionActive() {
        return this.pendingTransition != null;
    }

    @Override
    public final int getPeekEnd() {
        // The model must hold a non-null Integer, or unboxing throws.
        return ((Integer) this.offsetModel.value).intValue();
    }

    @Override
    public final void onPeekInsets(StripModel stripModel) {
        // Compared by identity; an equal but distinct model is still stored.
        if (this.stripModel != stripModel) {
            this.stripModel = stripModel;
            if (this.tabStripLayer != null) {
                if (!isTransitionActive()) {
                    this.tabStripLayer.setStripModel(stripModel);
                }
            }
        }
    }

    /**
     * z reports success. On success, a layout pass on the container is posted through a Handler
     * bound to the calling thread's Looper. Strip transition state and the scroll color are reset
     * either way, and the result is passed to resultCallback if one is set.
     */
    public final void completeTransition(boolean z) {
        ToolbarControlContainer toolbarControlContainer = this.controlContainer;
        toolbarControlContainer.getClass();
        if (z) {
            Handler handler = new Handler();
            DelayedLayoutRunnable delayedLayoutRunnable = new DelayedLayoutRunnable();
            delayedLayoutRunnable.container = toolbarControlContainer;
            handler.post(delayedLayoutRunnable);
        }
        if (this.tabStripLayer != null) {
            StatusBarColorController statusBarColorController = this.tabStripLayer.statusBarColorController;
            if (this.tabStripLayer.inTransition) {
                this.tabStripLayer.inTransition = false;
                this.tabStripLayer.transitionFraction = 0.0f;
                // The saved color is restored only when feature bit 4 is set and a scroll color
                // exists.
                if ((((Integer) this.tabStripLayer.featuresSupplier.value).intValue() & 4) != 0 && statusBarColorController.hasScrollColor) {
                    statusBarColorController.useSavedColor = true;
                }
                statusBarColorController.setScrollColor(0, this.tabStripLayer.transitionFraction);
            }
        }
        if (!z) {
            Log.i("cr_TabStripLayer", "Transition canceled.");
        }
        if (this.resultCallback != null) {
            ((ResultCallback) this.resultCallback).onResult(Boolean.valueOf(z));
        }
    }

    public final void updateStripOffset(int i) {
        if (this.tabStripLayer == null) {
            return;
        }
        int peekEnd = getPeekEnd();
        if (isTransitionActive()) {
            // A non-positive scroll offset shifts the peek end, a positive one replaces it.
            int scrollOffset = this.scrollOffsetSource.getScrollOffset();
            // With peekEnd 100, a scroll offset of -30 gives 70, while an offset of 40 replaces
            // it, giving 40.
            if (scrollOffset <= 0) {
                peekEnd += scrollOffset;
            } else {
                peekEnd = scrollOffset;
            }
        }
        this.tabStripLayer.setOffsets(i, peekEnd);
    }

    @Override
    public final void onPeekHeightChanged(int i) {
        if (this.tabStripLayer != null) {
            // Clearing the strip model first means the new offsets apply without one.
            this.tabStripLayer.setStripModel(null);
            this.tabStripLayer.setOffsets(i, getPeekEnd());
        }
    }

    @Override
    public final void onPeekStateChanged(int i, boolean z) {
        if (!isTransitionActive()) {
            updateStripOffset(i);
            return;
        }
        // attached makes applyTransition run only once per transition, even though this callback
        // repeats.
        if (!this.pendingTransition.attached) {
            this.pendingTransition.attached = true;
            applyTransition();
        }
        updateStripOffset(i);
        if (z) finishTransition();
    }

    /**
     * The int cast truncates the phase, so 0.9 reports 0. With no transition, a peek end of 0 or
     * less gives 1 and a positive one gives 0.
     */
    @Override
    public final int getPeekStart() {
        // A pending transition reports its phase; otherwise 1 when there is no peek end.
        return this.pendingTransition != null ? (int) this.pendingTransition.phase : (getPeekEnd() > 0 ? 1 : 0) ^ 1;
    }
}
