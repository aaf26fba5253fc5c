/*
 * Forwards browser-controls and layout events to a BrowserControlsOffsetAnimator. Mode, suspend
 * and resume events update flags on the animator and reapply the tab offsets. Layout changes also
 * refresh the current tab, and the insets when two feature flags are both on. Offset changes
 * recompute the animator's offset by mode and, unless a deferred-refresh flag is active, refresh
 * visibility and animation state.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabDelegateListener implements BottomBarListener {
    public BrowserControlsOffsetAnimator host;

    @Override
    public final void onModeChanged(int mode) {
        BrowserControlsOffsetAnimator animator = this.host;
        // Only mode 0 sets isDefaultMode. The two update calls run after the flag changes.
        animator.isDefaultMode = mode == 0;
        animator.updateVisibility();
        animator.updateAnimationState();
    }

    @Override
    public final void onResumed() {
        BrowserControlsOffsetAnimator animator = this.host;
        // Clears the flag before reapplying the tab offsets. onSuspended does the same with true.
        animator.isSuspended = false;
        animator.setTabOffsets(animator.tabState);
    }

    @Override
    public final void onLayoutChanged(int state) {
        BrowserControlsOffsetAnimator animator = this.host;
        animator.setTabOffsets(animator.tabState);
        // The supplier may hold no tab, in which case updateTab is skipped.
        Tab currentTab = (Tab)animator.tabSupplier.value;
        if (currentTab != null) {
            animator.updateTab(currentTab);
        }

        if (FeatureFlags17.insetsFeature.isEnabled() && FeatureFlags17.insetsUpdateFeature.isEnabled()) {
            animator.updateInsets();
        }
    }

    @Override
    public final void onSuspended() {
        BrowserControlsOffsetAnimator animator = this.host;
        animator.isSuspended = true;
        animator.setTabOffsets(animator.tabState);
    }

    @Override
    public final void onTabStateChanged(TabStateList tabs, int index, boolean scrolling) {
        BrowserControlsOffsetAnimator animator = this.host;
        // The tab offsets follow the new list only in mode 1. Otherwise only the scrolling update
        // below can run.
        if (animator.getMode() == 1) {
            animator.setTabOffsets(tabs);
        }

        if (scrolling) {
            animator.setOffset(animator.controlsHost.currentOffset);
        }
    }

    @Override
    public final void onControlsOffsetChanged(int topContentOffset, int topControlsMinHeightOffset, int bottomContentOffset, int bottomControlsMinHeightOffset, boolean needsAnimate, boolean shownRatioChanged, boolean topControlsMinHeightChanged, boolean bottomControlsMinHeightChanged) {
        BrowserControlsOffsetAnimator animator = this.host;
        ActivityHost controlsHost = animator.controlsHost;
        int offset;
        // A change to either min height recomputes the offset through updateOffset instead of the
        // per-mode path.
        if (topControlsMinHeightChanged || bottomControlsMinHeightChanged) {
            animator.updateOffset();
        } else {
            offset = animator.adjustForTopControls(controlsHost.rawOffset);
            if (animator.getMode() == 0) {
                // The parameters are reused here: topContentOffset becomes the range start and
                // bottomContentOffset the range length. An offset inside [start, start + length]
                // is shifted down by the length. Example: start 100, length 50 and offset 120 give
                // 70, while offset 200 stays 200.
                topContentOffset = controlsHost.rangeStart;
                bottomContentOffset = controlsHost.getRangeLength();
                if (offset >= topContentOffset && offset <= bottomContentOffset + topContentOffset) {
                    offset -= bottomContentOffset;
                }

                animator.setOffset(offset);
            } else if (animator.getMode() == 1) {
                // Mode 1 uses the supplied offset plus extraOffset. Other modes leave the offset
                // as it was.
                animator.setOffset((Integer)animator.offsetSupplier.value + animator.extraOffset);
            }
        }

        if (!FeatureFlags17.deferredRefreshFeature.isActive()) {
            animator.updateVisibility();
            animator.updateAnimationState();
        }

    }
}
