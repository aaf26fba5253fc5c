/*
 * Drives one bottom-controls layer whose visibility and offsets follow tab fullscreen state, tab
 * visibility and overlay state, writing results into a shared PropertyModel. Fullscreen and
 * visibility events call updateLayer, which publishes whether the layer may show and whether it
 * holds the offset, and then call updateProperties, which publishes the overlay offset, the
 * controls offset and the show flag. Offsets arrive through setLimit and refreshState. With the
 * controls feature flag on, overlay visibility comes from a value cached by refreshState instead
 * of being recomputed.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.Reference;
import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabFullscreenController implements BottomBarListener, FullscreenListener, ToolbarListener, StateListener6, ChangeListener, OptionalIdSource {

    public byte type;
    public boolean isTabVisible;
    public boolean isTabStripHidden;
    public boolean fullscreenEnabled;
    public int visibilityMode;
    public boolean isLayerActive;
    public PropertyModel model;
    public BotControlsStacker layer;
    public FullscreenStateProvider fullscreenProvider;
    public ListenerHolder2 listenerHolder;
    public SceneOverlayListener overlayListener;
    public ColorHandleSupplier handleSupplier;
    public ValueChangeCallback valueChangeCallback;
    public TabObservationHandle tabObservationHandle;
    public CardObserver cardObserver;
    public CardObserver primaryCardObserver;
    public Supplier enabledSupplier;
    public Runnable layoutRunnable;
    public ThemeColorProvider themeColorProvider;
    public boolean overlayShown;
    public boolean wasOverlayShown;
    public ScrollStateListener2 scrollStateListener;
    public Callback callback;
    public DelayedTaskFactory options;
    public TabManagerBase tabManager;
    public WindowAndroid window;
    public int controlsOffset;
    public int stripHeight;

    @Override
    public void onEnterFullscreen(Tab tab, FullscreenOptions options) {
        this.updateLayer();
        this.updateProperties();
    }

    @Override
    public void onExitFullscreen(Tab tab) {
        this.updateLayer();
        this.updateProperties();
    }

    /**
     * Only a layer of type 7 can report true; the context comes from the window's weak reference
     * and is passed as null when that reference is unset or cleared.
     */
    public boolean isVisibleOnScreen() {
        if (this.type != 0x7) {
            return false;
        }
        Object obj = this.cardObserver.value;
        Reference reference = this.window.a0;
        return BottomBarUtils.isShowingOnNewTab((Context) (reference != null ? reference.get() : null), (Tab) obj);
    }

    @Override
    public void setTabVisible(boolean show) {
        this.isTabVisible = show;
        this.updateLayer();
        this.updateProperties();
    }

    @Override
    public void onOverlayChanged(boolean isCurrentTab, boolean overlayShown) {
        this.model.o(ViewTypeConstants.thirdBinder, overlayShown);
    }

    @Override
    public void onControlsStateChanged(int newState) {
        // State 4 marks the tab strip hidden, which prevents updateProperties from showing the
        // controls.
        this.isTabStripHidden = newState == 0x4;
        this.updateProperties();
    }

    @Override
    public void onHeightChanged(int prevTabId, int nextTabId) {
        // When the supplier reports enabled, the setLimit offset is copied straight into the
        // published controls offset, without the overlay offset or controls height that
        // updateProperties adds.
        boolean isEnabled = (Boolean)this.enabledSupplier.get();
        if (isEnabled != false) {
            PropertyModel model = this.model;
            int tertiaryPolicy = model.e(ViewTypeConstants.tertiaryPolicy);
            model.q(ViewTypeConstants.quaternaryPolicy, tertiaryPolicy);
        }
    }

    @Override
    public int getLayerHeight(StripModel visibility) {
        // Records the bottom offset tag before answering; the height is stripHeight only while
        // this layer holds the offset, and 0 otherwise.
        this.model.s(ViewTypeConstants.headerBinder, visibility.offsetTags.bottomOffsetTag);
        return this.isOffsetVisible() ? this.stripHeight : 0;
    }

    @Override
    public Integer getBackgroundColor() {
        ColorHandle handle = (ColorHandle) this.handleSupplier.get();
        if (handle == null) {
            return null;
        }
        return handle.getColor();
    }

    @Override
    public int getLimit() {
        ColorHandle handle = (ColorHandle) this.handleSupplier.get();
        return 0;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public int getSize() {
        // 1 means the layer cannot show, and 0 means it can.
        return !canShowLayer() ? 1 : 0;
    }

    public boolean canShowLayer() {
        // Showing requires fullscreen mode to be enabled, the tab not to be visible, and either no
        // fullscreen provider or one that is not in fullscreen.
        if (this.fullscreenEnabled && !isTabVisible) {
            FullscreenStateProvider fullscreenProvider = this.fullscreenProvider;
            return fullscreenProvider == null || !fullscreenProvider.isFullscreen();
        }
        return false;
    }

    public boolean isOverlayShown() {
        // With the feature on, this returns the value cached by refreshState, so it can lag behind
        // isVisibleOnScreen until the next refresh.
        return FeatureFlags17.controlsFeature.isEnabled() ? overlayShown : isVisibleOnScreen();
    }

    @Override
    public int count() {
        return controlsOffset;
    }

    @Override
    public void clearOffsetTag() {
        this.model.s(ViewTypeConstants.headerBinder, null);
    }

    @Override
    public void setLimit(int controlsOffset) {
        PropertyModel model = this.model;
        // The old offset is read before the write so that a real change can be detected; the
        // layout runnable runs only on a change, with the feature on and no offset tag set.
        int oldPrimaryOffset = model.e(ViewTypeConstants.tertiaryPolicy);
        ColorPropertyKey primaryPolicy = ViewTypeConstants.tertiaryPolicy;
        model.q(primaryPolicy, controlsOffset);
        if (oldPrimaryOffset != controlsOffset && FeatureFlags17.controlsFeature.isEnabled()) {
            if (model.h(ViewTypeConstants.headerBinder) == null) {
                this.layoutRunnable.run();
            }
        }
        this.updateProperties();
        this.model.o(ViewTypeConstants.footerBinder, isOffsetVisible());
    }

    public void setLayerActive(boolean layerActive) {
        if (this.isLayerActive != layerActive) {
            this.isLayerActive = layerActive;
            // Only a transition to inactive, with the feature on, refreshes properties, because
            // the early return in updateProperties applies only while the layer is active.
            if (!layerActive && FeatureFlags17.controlsFeature.isEnabled()) {
                this.updateProperties();
            }
        }
    }

    public boolean isOffsetVisible() {
        boolean visible = false;
        // On a device where the bottom bar is enabled, this layer never holds the offset.
        if (this.window.a0 != null) {
            Reference reference = this.window.a0;
            Context context = (Context)reference.get();
            if (context != null && BottomBarUtils.isEnabledOnDevice(context)) {
                return false;
            }
        }
        BotControlsStacker layer = this.layer;
        byte selfType = this.type;
        int i = 0;
        // The first visible layer type decides whether this layer holds the offset.
        while (i < 8) {
            int currentType = BotControlsStacker.LAYER_TYPES[i];
            if (layer.layerVisibility.get(currentType)) {
                visible = currentType == selfType;
                break;
            }
            i++;
        }
        return visible;
    }

    public void updateProperties() {
        boolean shown = isOverlayShown();
        boolean showControls = false;
        ThemeColorProvider provider = this.themeColorProvider;
        // The overlay offset is the provider's offset only while the overlay shows and the
        // provider has one, otherwise 0, and it is published before any early return.
        int overlayOffset = (shown && provider != null && provider.hasOffset()) ? provider.getOffset() : 0;
        PropertyModel model = this.model;
        model.q(ViewTypeConstants.secondaryPolicy, overlayOffset);
        BotControlsStacker layer = this.layer;
        ActivityHost controls = layer.browserControls;
        boolean webContentsSmallerThanTotalWindowSize = controls != null && controls.isSmallerThanWindow;
        // The controls show only when the layer can show, the visibility mode is 1 or 2, the strip
        // is not hidden, and the controls exist with either zero height or web contents smaller
        // than the window.
        if (canShowLayer() && (this.visibilityMode == 1 || this.visibilityMode == 2) && !this.isTabStripHidden && controls != null && (controls.getHeight() == 0 || webContentsSmallerThanTotalWindowSize)) {
            showControls = true;
        }
        NamedKey firstBinder = ViewTypeConstants.firstBinder;
        // In this state the current properties are left untouched.
        if (showControls && FeatureFlags17.controlsFeature.isEnabled() && this.isLayerActive && this.tabManager.get() == 3 && !webContentsSmallerThanTotalWindowSize && !model.i(firstBinder) && !isOverlayShown()) {
            return;
        }
        if (showControls) {
            int bottomControlsOffset;
            ThemeColorProvider currentProvider = this.themeColorProvider;
            // With the overlay shown, the negated provider offset cancels overlayOffset, so an
            // offset of 40 leaves just the controls height; with no overlay, a policy offset of
            // 120 and a height of 56 give 176.
            if (isOverlayShown() && currentProvider != null && currentProvider.hasOffset()) {
                int colorOffset = -currentProvider.getOffset();
                bottomControlsOffset = colorOffset + overlayOffset;
            } else {
                bottomControlsOffset = model.e(ViewTypeConstants.tertiaryPolicy);
                bottomControlsOffset += overlayOffset;
            }
            model.q(ViewTypeConstants.quaternaryPolicy, bottomControlsOffset + controls.getHeight());
        }
        // The flag is written after the offset, and it is written as false whenever the controls
        // are not shown.
        model.o(firstBinder, showControls);
    }

    public void refreshState() {
        PropertyModel model = this.model;
        int controlsOffset = this.controlsOffset;
        if (FeatureFlags17.controlsFeature.isEnabled()) {
            overlayShown = isVisibleOnScreen();
        }
        boolean shown = isOverlayShown();
        int overlayOffset = (isOverlayShown() && themeColorProvider != null && themeColorProvider.hasOffset()) ? themeColorProvider.getOffset() : 0;
        // The old overlay offset must be read before updateProperties overwrites it; otherwise the
        // comparison below could never see a change.
        int oldOverlayOffset = model.e(ViewTypeConstants.secondaryPolicy);
        model.q(ViewTypeConstants.primaryPolicy, controlsOffset);
        updateProperties();
        layer.requestLayerUpdate(false);
        // The tab manager is asked to update only when the overlay offset or shown state differs
        // from the previous refresh, and the shown state is then kept for the next comparison.
        if (oldOverlayOffset != overlayOffset || wasOverlayShown != shown) {
            tabManager.requestUpdate();
        }
        wasOverlayShown = shown;
    }

    public void updateLayer() {
        boolean show = canShowLayer();
        this.model.o(ViewTypeConstants.secondBinder, show);
        BotControlsStacker layer = this.layer;
        layer.requestLayerUpdate(false);
        this.model.o(ViewTypeConstants.footerBinder, isOffsetVisible());
    }
}
