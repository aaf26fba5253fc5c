/*
 * Keeps a bottom-controls layer's PropertyModel in step with tab, focus, overlay, fullscreen and
 * offset events. Most listener callbacks store their input and call updateState. updateState
 * recomputes the hide flag and writes the model, then asks the BottomControlsStacker for a layer
 * update only when the tab, the hide flag or getSize changed. setLimit, onEnabledChanged, reset
 * and resolveCount write the model directly instead. getSize reports 1 while fullscreen is
 * requested with a positive exitDelay. It reports 0 when no overlay is active, the layer is shown
 * and the model's thirdKey flag is set, and 4 otherwise.
 */
package unnamed;

import org.chromium.cc.input.OffsetTag;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public final class FullscreenLayerController implements StateListener6, ToolbarListener, ControlsObserver, FrameUpdateListener, FullscreenListener, OptionalIdSource {
    public FullscreenProvider fullscreenProvider;
    public BottomControlsStacker bottomControlsStacker;
    public SceneOverlayListener overlayListener;
    public PropertyModel model;
    public ToolbarSizing toolbarSizing;
    public ThemeColorProvider themeColorProvider;
    public FrameUpdateSource frameUpdateSource;
    public boolean isFullscreenRequested;
    public boolean isFocused;
    public boolean isOverlayActive;
    public int tabId;
    public int top;
    public int height;
    public int exitDelay;
    public int offset;
    public boolean isEnabled;
    public boolean isLayerShown;
    /**
     * The getSize value seen at the last updateState, used to detect size changes.
     */
    public int lastState;

    /**
     * When the model holds an offset tag under sixthKey, this compares the browser controls'
     * content offset with the model's secondKey value; otherwise it uses the offset stored by
     * setLimit.
     */
    public final boolean shouldUpdateOffsets() {
        PropertyModel source = this.model;
        return source.h(FieldKeys.sixthKey) != null
                ? this.bottomControlsStacker.browserControls.getContentOffset() < source.e(FieldKeys.secondKey)
                : this.isOffsetBelowHeight();
    }

    public final boolean isOffsetBelowHeight() {
        return this.offset < this.model.e(FieldKeys.secondKey);
    }

    public final void updateState() {
        PropertyModel source = this.model;
        int tabId = this.tabId;
        boolean isFullscreenRequested = this.isFullscreenRequested;
        // A fullscreen request only counts when exitDelay is positive, so with exitDelay 0 it does
        // not block hiding.
        boolean wantsControlsHidden = isFullscreenRequested && this.exitDelay > 0;
        boolean shouldHide = false;
        if (this.isFocused) {
            SheetManager sheetManager = (SheetManager) this.overlayListener;
            int state = sheetManager.getState();
            boolean isTabActive = this.tabId > 0;
            // Example: focused, sheet state 4, tabId 3 and not fullscreen gives shouldHide true.
            // State 2 or tabId 0 leaves it false.
            boolean isBottomBarVisible = state == 1 || state == 4 || state == 8;
            if (isBottomBarVisible && isTabActive && !this.fullscreenProvider.isFullscreen() && !wantsControlsHidden) {
                shouldHide = true;
            }
        }
        // Both comparisons read the old model values before either is overwritten.
        boolean tabChanged = source.e(FieldKeys.secondKey) != tabId;
        boolean hideChanged = source.i(FieldKeys.thirdKey) != shouldHide;
        if (tabChanged) {
            source.q(FieldKeys.secondKey, tabId);
        }
        if (hideChanged) {
            source.o(FieldKeys.thirdKey, shouldHide);
        }
        source.o(FieldKeys.eighthKey, this.isOffsetBelowHeight());
        int sizeNow = this.getSize();
        // getSize is compared before lastState is updated. This catches a size change caused by
        // this call's own thirdKey write, such as 4 becoming 0 once thirdKey turns true.
        boolean forceLayout = this.lastState != sizeNow;
        this.lastState = this.getSize();
        // A single layer update covers any combination of the three changes.
        if (tabChanged || hideChanged || forceLayout) {
            this.bottomControlsStacker.requestLayerUpdate(false);
        }
    }

    @Override
    public final int getSize() {
        return this.isFullscreenRequested && this.exitDelay > 0 ? 1 : !this.isOverlayActive && this.isLayerShown && this.model.i(FieldKeys.thirdKey) ? 0 : 4;
    }

    @Override
    public final void onStateChanged(int n) {
        this.updateState();
    }

    @Override
    public final int count() {
        // Returns the value updateState copies from tabId into secondKey.
        return this.model.e(FieldKeys.secondKey);
    }

    @Override
    public final int getType() {
        return 5;
    }

    @Override
    public final void setExitDelay(int n) {
        this.exitDelay = n;
        this.updateState();
    }

    @Override
    public final void setFullscreenRequested(boolean wantsFullscreen) {
        this.isFullscreenRequested = wantsFullscreen;
        this.updateState();
    }

    @Override
    public final void onUpdate(int tabId, boolean isSwipeEnabled, boolean isTabSwitchingToolbar) {
        // updateState runs only when at least one of the three values differs, so repeated
        // identical updates do no work.
        if (this.tabId != tabId || this.isFocused != isSwipeEnabled || this.isOverlayActive != isTabSwitchingToolbar) {
            this.tabId = tabId;
            this.isFocused = isSwipeEnabled;
            this.isOverlayActive = isTabSwitchingToolbar;
            this.updateState();
        }
    }

    @Override
    public final int getLimit() {
        // Returns 1 only while the layer is enabled and no overlay is active.
        return this.isEnabled && !this.isOverlayActive ? 1 : 0;
    }

    @Override
    public final void onFullscreenRequested(Tab tab, FullscreenOptions fullscreenOptions) {
        this.updateState();
    }

    @Override
    public final void onFullscreenExited(Tab tab) {
        this.updateState();
    }

    @Override
    public final void setLimit(int n) {
        PropertyModel source = this.model;
        this.offset = n;
        // Height and top are written to fourthKey and fifthKey only while shouldUpdateOffsets
        // holds for the new offset.
        if (this.shouldUpdateOffsets()) {
            this.height = this.height;
            if (this.shouldUpdateOffsets()) {
                source.q(FieldKeys.fourthKey, this.height);
            }
            this.top = this.top;
            if (this.shouldUpdateOffsets()) {
                source.q(FieldKeys.fifthKey, this.top);
            }
        }
        // The eighthKey flag and firstKey are written on every call, whatever the check above
        // decided.
        source.o(FieldKeys.eighthKey, this.isOffsetBelowHeight());
        source.q(FieldKeys.firstKey, n);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // Only a real change writes seventhKey and requests a layer update, without going through
        // updateState.
        if (this.isEnabled != enabled) {
            this.isEnabled = enabled;
            this.model.o(FieldKeys.seventhKey, enabled);
            this.bottomControlsStacker.requestLayerUpdate(false);
        }
    }

    @Override
    public final void reset() {
        // Clearing sixthKey makes shouldUpdateOffsets fall back to the stored offset.
        this.model.s(FieldKeys.sixthKey, null);
    }

    @Override
    public final int resolveCount(OffsetTagHolder value) {
        PropertyModel source = this.model;
        OffsetTag offsetTag = value.constraints.offsetTag;
        // Storing the tag switches shouldUpdateOffsets to the browser controls' content offset.
        // The method then returns 0.
        source.s(FieldKeys.sixthKey, offsetTag);
        return 0;
    }
}
