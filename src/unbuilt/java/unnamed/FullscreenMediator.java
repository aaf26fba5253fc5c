/*
 * Keeps a PropertyModel in step with fullscreen, edge-to-edge and browser-controls state. The
 * fullscreen, state and controls-update callbacks all call updateModel. It recomputes the bottom
 * controls height and two cached booleans, writes the height and a derived CONTROLS_VISIBLE flag,
 * and unlocks the browser controls when any of the three changed. Peek callbacks write the top
 * controls height or the offset tag directly and refresh CONTROLS_VISIBLE. The peek getters return
 * those cached values. destroy removes this object from each source it observes.
 */
package unnamed;

import org.chromium.cc.input.OffsetTag;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public final class FullscreenMediator implements PeekListener, Disposable4, FrameUpdateListener,
        FullscreenListener, StateListener6, TabListener {
    public SceneOverlayListener tabObserverRegistry;
    public LayoutObserver layoutObserver;
    public FullscreenProvider tabModelObserver;
    public PanelStateProvider browserControls;
    public ThemeColorProvider fullscreenManager;
    public PropertyModel model;
    /**
     * Value from the last updateModel. It is compared with the fresh value to detect a change, and
     * it is read by isAnyControlVisible and getPeekStart.
     */
    public boolean topControlsHidden;
    /**
     * Edge-to-edge bottom flag from the last updateModel. getPeekOffset returns 1 when it is
     * false.
     */
    public boolean bottomControlsHidden;

    // Recomputes the controls height and hidden states, updates the model and
    // unlocks the browser controls if anything changed.
    public final void updateModel() {
        PropertyModel propertyModel = this.model;

        boolean edgeToEdgeEnabled = EdgeToEdgeUtils.isEdgeToEdgeEnabled();
        boolean fullscreenEnabled = this.tabModelObserver.isFullscreenEnabled();
        ThemeColorProvider fullscreenManager = this.fullscreenManager;
        boolean controlsLocked = fullscreenManager.isControlsLocked();

        int controlsHeight;
        // The height comes from the manager only when edge-to-edge is on and fullscreen is off.
        // Otherwise it is 0, so entering fullscreen drops the stored height to 0.
        if (edgeToEdgeEnabled && !fullscreenEnabled) {
            controlsHeight = fullscreenManager.getControlsHeight();
        } else controlsHeight = 0;

        // True only when the controls are unlocked and the height is positive. A height of 0
        // always gives false.
        boolean topHidden = !controlsLocked && controlsHeight > 0;

        boolean edgeToEdgeBottomChinVisible = edgeToEdgeEnabled && fullscreenManager.hasBottomControls();

        // Compares against the stored model value, so it must be computed before the writes below.
        boolean heightChanged =
                propertyModel.e(FullscreenProperties.BOTTOM_CONTROLS_HEIGHT) != controlsHeight;
        boolean topChanged = this.topControlsHidden != topHidden;
        boolean bottomChanged = this.bottomControlsHidden != edgeToEdgeBottomChinVisible;

        if (heightChanged) {
            propertyModel.q(
                    FullscreenProperties.BOTTOM_CONTROLS_HEIGHT, controlsHeight);
        }
        if (topChanged) {
            this.topControlsHidden = topHidden;
        }
        if (bottomChanged) {
            this.bottomControlsHidden = edgeToEdgeBottomChinVisible;
        }

        // Written on every call, after the cached flags are updated, because isAnyControlVisible
        // reads topControlsHidden and the freshly written BOTTOM_CONTROLS_HEIGHT.
        propertyModel.o(FullscreenProperties.CONTROLS_VISIBLE, this.isAnyControlVisible());

        // Notify if anything changed.
        if (heightChanged || topChanged || bottomChanged) {
            // Unlocks only on a real change, so repeated callbacks with the same state leave the
            // lock alone.
            browserControls.setLocked(false);
        }
    }

    /**
     * True only when topControlsHidden is set and the top and bottom heights add up to more than
     * zero. For example, heights 0 and 56 with the flag set give true, while both heights at 0
     * give false.
     */
    public final boolean isAnyControlVisible() {
        PropertyModel m = this.model;
        return this.topControlsHidden
                && (m.e(FullscreenProperties.TOP_CONTROLS_HEIGHT)
                    + m.e(FullscreenProperties.BOTTOM_CONTROLS_HEIGHT)) > 0;
    }

    @Override
    public final void onFullscreenRequested(Tab tab, FullscreenOptions options) {
        updateModel();
    }

    @Override
    public final void onFullscreenExited(Tab tab) {
        updateModel();
    }

    @Override
    public final void onUpdate(
            int topControlsHeight, boolean isVisible, boolean areControlsAnimationRunning) {
        updateModel();
    }

    @Override
    public final void onOffsetChanged(int topOffset, boolean topControlsMinimized) {
        model.q(FullscreenProperties.CONTENT_OFFSET, topOffset);
    }

    @Override
    public final void onStateChanged(int state) {
        updateModel();
    }

    @Override
    public final void onPeekHeightChanged(int peekHeight) {
        PropertyModel m = this.model;
        // The offset tag is cleared before the new height is stored, so a tag set by onPeekInsets
        // does not survive a peek height change.
        m.s(FullscreenProperties.OFFSET_TAG, null);
        m.q(FullscreenProperties.TOP_CONTROLS_HEIGHT, peekHeight);
        m.o(FullscreenProperties.CONTROLS_VISIBLE, this.isAnyControlVisible());
    }

    @Override
    public final void onPeekInsets(ControlsOffsetInfo insets) {
        // Null insets clear the tag.
        OffsetTag tag = insets != null ? insets.controls.offsetTag : null;
        model.s(FullscreenProperties.OFFSET_TAG, tag);
    }

    @Override
    public final void onPeekStateChanged(int reason, boolean animated) {
        PropertyModel m = this.model;
        // The reason value is stored unchanged as the top controls height.
        m.q(FullscreenProperties.TOP_CONTROLS_HEIGHT, reason);
        m.o(FullscreenProperties.CONTROLS_VISIBLE, this.isAnyControlVisible());
    }

    @Override
    public final int getPeekStart() {
        return !this.topControlsHidden ? 1 : 0;
    }

    @Override
    public final int getPeekEnd() {
        int height = this.model.e(FullscreenProperties.BOTTOM_CONTROLS_HEIGHT);
        return height;
    }

    @Override
    public final int getPeekOffset() {
        return !this.bottomControlsHidden ? 1 : 0;
    }

    @Override
    public final boolean isPeekEnabled() {
        return true;
    }

    @Override
    public final int getPeekCount() {
        return 7;
    }

    @Override
    public final void destroy() {
        // Removes this object from all five observed sources. The tab observer registry is cast to
        // SheetManager first, so it must be one or the cast throws.
        this.fullscreenManager.removeObserver(this);
        ((SheetManager) this.tabObserverRegistry).removeObserver(this);
        this.tabModelObserver.removeObserver(this);
        this.layoutObserver.removeObserver(this);
        this.browserControls.removeObserver(this);
    }
}
