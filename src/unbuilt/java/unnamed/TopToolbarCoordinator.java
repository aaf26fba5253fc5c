/*
 * Coordinates the top toolbar's tab strip and the scene layer's Y offset. createTabStripComponent
 * wires a strip component with its height transition, observers and lifecycle cleanup, and
 * getTabStripHeight then prefers that component's live height. PeekListener callbacks store the
 * peek size in layerYOffset and call updateSceneLayerYOffset, which combines it with the capture
 * offset and a hairline adjustment and writes the result into the overlay controller's model. The
 * scroll and peek callbacks return early while scrollState.gestureState is nonzero, and they
 * dereference scrollState, and often toolbar or controlContainer, without null checks, so these
 * fields must be assigned first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;
import org.chromium.chrome.browser.toolbar.top.ToolbarTablet;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;

/** Contains top-level functionality for the top toolbar or toolbar tablet */
public final class TopToolbarCoordinator implements PeekListener {
    public TopToolbarDelegate topToolbarDelegate;

    public WindowAndroid windowAndroid;

    /** Controls the home button of the toolbar tablet. */
    public WindowTaskTracker homeButtonController;

    public TopToolbarObserver topToolbarObserver;

    public ToolbarExtension toolbarExtension;

    public View.OnLongClickListener longClickListener;

    /** The toolbar layout. */
    public Toolbar2 toolbar;

    /** The main toolbar view. */
    public View toolbarView;

    public ToolbarColorObserver hairlineToggleViewModel;

    public ThemeColorProvider themeColorProvider;

    public MenuButtonProvider menuButtonProvider;

    public ToolbarDataProvider toolbarDataProvider;

    public ResourceManagerHost resourceManagerHost;

    public ViewResourceSource viewResourceSource;

    public BrowserStateHost browserStateHost;

    public ToolbarColorObserver toolbarColorObserver;

    /**
     * While null, getTabStripHeight falls back to useFallbackHeight or to the toolbar's own
     * height.
     */
    public TabStripComponent tabStripComponent;

    /** Whether the tab strip height is zero while there is no tab strip component. */
    public boolean useFallbackHeight;

    /** The toolbar container view. */
    public ToolbarControlContainer controlContainer;

    public Supplier layoutSupplier;

    public OverlayController overlayController;

    public ToolbarSceneLayer sceneLayer;

    public StripObserverRegistry stripObserverRegistry;

    public LayoutWidthSource layoutWidthSource;

    public LifecycleRegistrar lifecycleRegistrar;

    public ToolbarColorObserver themeColorObserver;

    /**
     * Its gestureState gates the scroll and peek callbacks; it also supplies the hairline state,
     * threshold, top-controls offset and shown ratio used in the hairline adjustment.
     */
    public ActivityHost scrollState;

    public PanelStateProvider visibilityProvider;

    public ToolbarColorObserver tabStripColorObserver;

    public int stripHeightResource;

    public int pendingHeight;

    /**
     * Y offset to the layer from the top of the browser controls; -1234 marks it as not yet
     * initialized.
     */
    public int layerYOffset;

    /**
     * Copied from visibilityProvider.isActive(2) on the last onScrollStateChanged without a
     * gesture; only when true does updateSceneLayerYOffset consider a hairline adjustment.
     */
    public boolean hasScrollState;

    public ToolbarColorObserver tabletToggleViewModel;

    public ToolbarColorObserver locationBarHelper2;

    public Runnable pendingRunnable;

    /** Callback for when control container's height has changed. */
    public Callback onHeightChanged;

    /**
     * Creates the tab strip component for the given toolbar, or returns null when the toolbar has
     * no tab strip height.
     */
    public static TabStripComponent createTabStripComponent(
            Toolbar2 toolbar,
            ToolbarControlContainer container,
            StripObserverRegistry observerRegistry,
            LayoutWidthSource widthSource,
            LifecycleRegistrar lifecycleRegistrar,
            StripHeightDelegate heightDelegate,
            boolean startHidden) {
        int height = toolbar.getTabStripHeight();
        LayoutWidth layoutWidth = null;
        TabStripComponent component = null;
        // With a height of zero or less, nothing is built or registered and null is returned.
        if (height > 0) {
            component = new TabStripComponent();
            // One CancelableCallbacks instance is shared by the component, the transition and the
            // cleanup, and it wraps both the transition task and the lifecycle callback below.
            CancelableCallbacks callbacks = new CancelableCallbacks();
            component.callbacks = callbacks;
            component.state = new TabStripState();
            component.controlContainer = container;
            component.stripHeight = height;
            component.layoutWidthSource = widthSource;
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = component.handler = new Handler(mainLooper);
            component.lifecycleRegistrar = lifecycleRegistrar;
            StripHeightTransition transition = new StripHeightTransition();
            transition.pendingStart = -1;
            transition.pendingEnd = -1;
            transition.pendingTarget = -1;
            transition.container = container;
            transition.fullHeight = height;
            transition.callbacks = callbacks;
            transition.handler = handler;
            transition.lifecycleRegistrar = lifecycleRegistrar;
            transition.delegate = heightDelegate;
            transition.startHidden = startHidden;
            // startHidden makes the transition begin collapsed while fullHeight keeps the real
            // size; e.g. a strip height of 40 gives fullHeight 40, currentHeight 0 and visible
            // false, and without startHidden currentHeight 40 and visible true.
            if (startHidden) {
                height = 0;
            }
            transition.currentHeight = height;
            transition.visible = height > 0;
            if (startHidden) {
                // Keep room for the toolbar and the hairline while the strip is hidden.
                container.setMinimumHeight(container.n() + container.l0.getHeight());
            }
            StripTransitionTask task = new StripTransitionTask((byte) 1);
            task.target = transition;
            CancelableTask cancelableTask = callbacks.wrapTask(task);
            transition.pendingTask = new TaskHolder(cancelableTask);
            transition.observerRegistry = observerRegistry;
            StripTransitionObserver observer = new StripTransitionObserver();
            observer.transition = transition;
            transition.observer = observer;
            observerRegistry.addObserver(observer);
            component.transition = transition;
            StripCleanup cleanup = new StripCleanup();
            cleanup.lifecycleRegistrar = lifecycleRegistrar;
            cleanup.callbacks = callbacks;
            component.cleanup = cleanup;
            TabStripCallback heightCallback = new TabStripCallback((byte) 0);
            heightCallback.component = component;
            // Replaces any earlier heightCallback on the delegate with one built with 0 and bound
            // to this new component.
            heightDelegate.heightCallback = heightCallback;
            component.thresholdPx = container.getResources().getDimensionPixelSize(2131234739);
            TabStripLayoutListener layoutListener = new TabStripLayoutListener();
            layoutListener.component = component;
            component.layoutListener = layoutListener;
            container.addOnLayoutChangeListener(layoutListener);
            TabStripCallback cleanupCallback = new TabStripCallback((byte) 1);
            cleanupCallback.component = component;
            // The callback built with 1 reaches the lifecycle registrar only in the form wrapped
            // by the shared callbacks.
            lifecycleRegistrar.register(callbacks.wrapCallback(cleanupCallback));
            // The initial width comes from widthSource's currentWidth when both are non-null, and
            // otherwise from the container's pixel width; both calls pass 0 as the second
            // argument.
            if (widthSource != null) {
                widthSource.addObserver(component);
                layoutWidth = widthSource.currentWidth;
            }
            if (layoutWidth != null) {
                component.onLayoutWidthChanged(layoutWidth, 0);
            } else {
                component.onWidthChanged(container.getWidth(), 0);
            }
            // The component receives component callbacks, such as configuration changes, from the
            // toolbar's Context, and the toolbar keeps a reference to it.
            toolbar.getContext().registerComponentCallbacks(component);
            toolbar.tabStripComponent = component;
        }
        return component;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The state argument is ignored; only without a gesture is isActive(2) re-read and copied
        // into this and the toolbar before the toolbar refreshes.
        if (scrollState.gestureState == 0) {
            boolean active = hasScrollState = visibilityProvider.isActive(2);
            Toolbar2 toolbar = this.toolbar;
            toolbar.hasScrollState = active;
            toolbar.updateScrollState();
        }
    }

    @Override
    public int getPeekCount() {
        return 2;
    }

    /** Returns tab strip height */
    public int getTabStripHeight() {
        // A component's currentHeight wins, and it is 0 while a startHidden strip is collapsed;
        // useFallbackHeight forces 0 only when there is no component, and otherwise the toolbar's
        // own height is used.
        if (tabStripComponent != null) {
            return tabStripComponent.transition.currentHeight;
        } else if (useFallbackHeight) {
            return 0;
        } else {
            return toolbar.getTabStripHeight();
        }
    }

    public void setupTablet() {
        // Non-tablet toolbars are skipped; a tablet receives the strip-enabled state, a click
        // handler built with 0 that targets this coordinator, and the long-click listener.
        if (toolbar instanceof ToolbarTablet) {
            ToolbarTablet tablet = (ToolbarTablet) toolbar;
            boolean enabled = isTabStripEnabled();
            ToolbarClickHandler clickHandler = new ToolbarClickHandler((byte) 0);
            clickHandler.target = this;
            View.OnLongClickListener listener = longClickListener;
            tablet.X0 = enabled;
            tablet.b1 = clickHandler;
            tablet.c1 = listener;
            if (tablet.T0 != null) {
                tablet.A0();
            }
            tablet.D0();
            tablet.v();
        }
    }

    @Override
    public void onPeekInsets(StripModel stripModel) {
        // Insets are dropped during a gesture or when no overlay controller exists.
        if (scrollState.gestureState != 0
                || overlayController == null) {
            return;
        }

        overlayController.mediator.update(stripModel);
    }

    public boolean isTabStripEnabled() {
        if (!(toolbar instanceof ToolbarTablet)) return false;
        if (tabletToggleViewModel == null) return false;
        if (locationBarHelper2 == null) return false;
        // True only on a tablet with both view models present and both values equal to
        // Boolean.TRUE; a null value counts as false.
        return Boolean.TRUE.equals(tabletToggleViewModel.value)
                && Boolean.TRUE.equals(locationBarHelper2.value);
    }

    /**
     * Adjust the Y offset of the scene layer based on the capture offset and the hairline state.
     */
    public void updateSceneLayerYOffset(boolean forceUpdateForHairlineImmediateTransition) {
        // The offset is read from visibilityProvider only while the -1234 marker remains, that is,
        // until onPeekStateChanged stores a real peek size.
        if (layerYOffset == -1234) {
            layerYOffset = visibilityProvider.getOffset(2);
        }

        int peekEnd = controlContainer.j0.height();

        int stripHeightResource = getTabStripHeight();

        int toolbarTopOffsetInCapture;
        // The strip height replaces the capture offset only when the startup flag is on, the
        // no-margin flag is off, peekEnd is 0 and DeviceFormFactor.b is true; otherwise the
        // capture's own topOffset is used.
        if (FeatureFlags16.TAB_STRIP_STARTUP.isEnabled()
                && !FeatureFlags16.TAB_STRIP_NO_MARGIN.isEnabled() && peekEnd == 0 && (DeviceFormFactor.b(toolbar.getContext()))) {
            // Without a captured toolbar, use the tab strip height as the offset.
            toolbarTopOffsetInCapture = stripHeightResource;
        } else {
            toolbarTopOffsetInCapture =
                    ((ToolbarBitmapCapture) controlContainer.d0.v0)
                            .topOffset;
            if (FeatureFlags16.TOP_CONTROLS_LOGGING.isOn()) {
                Log.e(
                        "cr_TopToolbarCoord",
                        "[TopControlsPositioning] toolbarTopOffsetInCapture="
                                + toolbarTopOffsetInCapture
                                + ", captureHeight="
                                + peekEnd);
            }
        }

        // When hasScrollState is set, hairline state 2 always subtracts the hairline height.
        // Otherwise, with threshold 100 and a normal height of 56: offset 120 exceeds the
        // threshold and lies in [100, 156], so the hairline is subtracted; offset 100 is tested
        // only on a forced update or a shown ratio of 1; offset 200 leaves the adjustment at 0.
        int hairlineAdjustment = 0;
        boolean isTransitioningToNormalTopControls =
                hasScrollState;
        if (isTransitioningToNormalTopControls) {
            int state = scrollState.hairlineState.get().intValue();
            if (state == 2) {
                // Offset the layer by the hairline height.
                hairlineAdjustment = -controlContainer.l0.getHeight();
            } else {
                int threshold = scrollState.threshold;
                int normalTopControlsHeight = scrollState.getNormalHeight();
                int topControlsOffset = scrollState.topControlsOffset;
                boolean isTopControlsInSettledState =
                        scrollState.getShownRatio() == 1.f;
                if (forceUpdateForHairlineImmediateTransition
                        || isTopControlsInSettledState
                        || topControlsOffset > threshold) {
                    // Only offset by the hairline while the top controls offset lies within
                    // [threshold, threshold + normalTopControlsHeight].
                    if (topControlsOffset >= threshold
                            && topControlsOffset <= threshold + normalTopControlsHeight) {
                        hairlineAdjustment = -controlContainer.l0.getHeight();
                    }
                }
            }
        }

        // E.g. layerYOffset 300, capture offset 40 and a 1 px hairline give 300 − 40 − 1 = 259.
        int finalYOffset = layerYOffset - toolbarTopOffsetInCapture + hairlineAdjustment;

        if (FeatureFlags16.TOP_CONTROLS_LOGGING.isOn()) {
            Log.e("cr_TopToolbarCoord",
                    "[TopControlsPositioning] updateSceneLayerYOffset: mLayerYOffset=" + layerYOffset
                            + ", captureHeight=" + peekEnd
                            + ", tabStripHeightResource=" + stripHeightResource
                            + ", tabStripHeightReal=" + getTabStripHeight()
                            + ", diff=" + toolbarTopOffsetInCapture
                            + ", hairlineAdjustment=" + hairlineAdjustment
                            + ", finalYOffset=" + finalYOffset);
        }

        // overlayController is not checked here, so every caller tests it for null first.
        this.overlayController.mediator.model
                .setInt(FieldTypeRegistry.LAYER_Y_OFFSET, finalYOffset);
    }

    public void updateHomeButton() {
        if (homeButtonController == null || !(toolbar instanceof ToolbarTablet)) return;

        ToolbarTablet toolbarTablet = (ToolbarTablet) toolbar;
        // The button counts as pending only when the controller is scheduled and still holds a
        // task; its activated look follows the controller's cancelled field.
        boolean isPending =
                homeButtonController.scheduled && homeButtonController.pendingTask != null;
        boolean isEnabled = homeButtonController.cancelled;

        ToolbarClickHandler clickHandler = new ToolbarClickHandler((byte) 1);
        clickHandler.target = homeButtonController;
        View homeButton = toolbarTablet.e1;
        if (homeButton != null) {
            homeButton.setOnClickListener(clickHandler);
            // The original background is saved once, so it can be restored whenever the activated
            // drawable is not used.
            if (toolbarTablet.f1 == null) {
                toolbarTablet.f1 = toolbarTablet.e1.getBackground();
            }
            toolbarTablet.e1.setActivated(isEnabled);
            toolbarTablet.e1.setBackground(
                    isEnabled ? toolbarTablet.getContext().getDrawable(2131298541) : toolbarTablet.f1);
            // Runs only when the pending state flips; becoming not pending hides the button, and
            // the toolbar is refreshed either way.
            if (toolbarTablet.g1 != isPending) {
                toolbarTablet.g1 = isPending;
                if (!isPending) {
                    toolbarTablet.e1.setVisibility(View.GONE);
                }
                toolbarTablet.v();
            }
        }
    }

    @Override
    public void onPeekHeightChanged(int height) {
        // The height argument is ignored; without a gesture, the mediator is updated with null and
        // the offset is recomputed with the forced hairline check.
        if (scrollState.gestureState != 0) {
            return;
        }

        if (overlayController != null) {
            overlayController.mediator.update(null);

            updateSceneLayerYOffset(
                    /* forceUpdateForHairlineImmediateTransition= */ true);
        }
    }

    @Override
    public void onPeekStateChanged(int peekSize, boolean isPeeking) {
        if (scrollState.gestureState != 0) {
            return;
        }

        // Storing peekSize also replaces the -1234 marker, so later recomputes stop reading the
        // provider's offset.
        layerYOffset = peekSize;

        if (overlayController != null) {
            updateSceneLayerYOffset(
                    /* forceUpdateForHairlineImmediateTransition= */ false);
        }

        // The top margin changes only while peeking: 0 with the no-margin flag, otherwise the
        // current strip height.
        if (isPeeking) {
            // Set the top margin of the control container.
            if (FeatureFlags16.TAB_STRIP_NO_MARGIN.isEnabled()) {
                controlContainer.t().topMargin = 0;
            } else {
                controlContainer.t().topMargin = getTabStripHeight();
            }
        }
    }

    @Override
    public int getPeekStart() {
        // Reports 1 during a gesture and 0 otherwise.
        return scrollState.gestureState != 0 ? 1 : 0;
    }

    @Override
    public int getPeekEnd() {
        return controlContainer.n();
    }
}
