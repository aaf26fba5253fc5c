/*
 * Drives a tab bottom sheet. showSheet builds the peek view and the sheet content from the
 * CoBrowseViews holder, binds both to property models, picks a WebView resize strategy and asks
 * the sheet controller to show the content. If the controller accepts, showSheet posts a layout
 * step and registers sheet, configuration, fullscreen and tab observers, each at most once; if the
 * controller refuses, destroy runs. destroy releases what showSheet set up and clears
 * contentListener and isShowing. The height and outline methods recompute the sheet's size and
 * corner rounding from the window, orientation, fullscreen state and sheet state.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.tab_bottom_sheet.CoBrowseComponentProvider;
import org.chromium.chrome.browser.tab_bottom_sheet.CoBrowseViews;
import org.chromium.chrome.browser.tab_bottom_sheet.TabBottomSheetPeekView;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabBottomSheetMediator {
    /**
     * Holds the last expand request passed to showSheet; it is reset to false when the controller
     * refuses to show the content.
     */
    public boolean expanded;
    public FullscreenListener fullscreenListener;
    public ControllerHandle tabObserverRegistrar;
    public TabEventObserver tabObserver;
    public GestureDetector gestureDetector;
    public SheetEventHandler eventHandler;
    public SheetHost host;
    public Context context;
    public TipsDelegate bottomSheetController;
    public BooleanSupplier isPeekAllowed;
    public EventHandlerRegistry eventHandlerRegistry;
    public PropertyModel sheetModel;
    public CoBrowseViews sheetContentViews;
    public SheetStateHolder sheetState;
    public WindowAndroid windowAndroid;
    public RoundedOutlineProvider outlineProvider;
    public Runnable sheetCallback;
    /**
     * Top margin applied to the content's top view when not edge-to-edge; edge-to-edge forces it
     * to 0.
     */
    public int topMargin;
    /**
     * Must be non-null for showSheet to do anything; destroy clears it, so after a teardown a new
     * listener has to be assigned before the sheet can show again.
     */
    public BottomSheetBridge contentListener;
    public AbstractSheetContent sheetContent;
    public SheetObserver sheetObserver;
    public ComponentCallbacks componentCallbacks;
    public PropertyBinding fullViewHandle;
    public View contentView;
    public TabBottomSheetPeekView peekView;
    /**
     * Mirrors views.n while the sheet is shown; when it is non-null, destroy also destroys the
     * shared coordinator.
     */
    public PeekCoordinator peekCoordinator;
    public PropertyBinding peekHandle;
    public WebViewResizeStrategy resizeStrategy;
    /**
     * Set only after the controller accepts the content; while it is true, showSheet returns false
     * without touching anything.
     */
    public boolean isShowing;
    public boolean wasVisible;

    /**
     * Reverses showSheet: each registration or binding is released only when its field is set, and
     * then that field is nulled, so a repeated call skips those steps; the event handler removal
     * runs on every call.
     */
    public final void destroy() {
        CoBrowseViews views = this.sheetContentViews;
        SheetObserver observer = this.sheetObserver;
        if (observer != null) {
            this.bottomSheetController.removeObserver(observer);
            this.sheetObserver = null;
        }
        ComponentCallbacks callbacks = this.componentCallbacks;
        if (callbacks != null) {
            context.unregisterComponentCallbacks(callbacks);
            this.componentCallbacks = null;
        }
        eventHandlerRegistry.removeHandler(this.eventHandler);
        if (fullscreenListener != null) {
            windowAndroid.y().removeListener(fullscreenListener);
            fullscreenListener = null;
        }
        // The tab registrar is cleared even when no observer was added to it, and tabObserver is
        // nulled in any case.
        ControllerHandle handle = tabObserverRegistrar;
        if (handle != null) {
            TabEventObserver observer1 = tabObserver;
            if (observer1 != null) {
                handle.removeObserver(observer1);
            }
            tabObserverRegistrar = null;
        }
        tabObserver = null;
        if (sheetContent != null) {
            // The offset listener set by showSheet holds this content, so it is cleared from the
            // sheet before the content is destroyed.
            BottomSheetHolder holder = views.b;
            CoBrowseSheet sheet;
            if (holder != null) {
                sheet = holder.sheet;
            } else {
                sheet = null;
            }
            if (sheet != null) {
                sheet.setOffsetListener(null);
            }
            sheetContent.destroy();
            sheetContent = null;
        }
        PropertyBinding fullViewHandle = this.fullViewHandle;
        if (fullViewHandle != null) {
            fullViewHandle.unbind();
            this.fullViewHandle = null;
        }
        PropertyBinding peekHandle = this.peekHandle;
        if (peekHandle != null) {
            peekHandle.unbind();
            this.peekHandle = null;
        }
        if (peekCoordinator != null) {
            // The coordinator cached in views.n is destroyed and cleared, so the next showSheet
            // fetches a new one from views.g.
            PeekCoordinator coordinator = views.n;
            if (coordinator != null) {
                coordinator.destroy();
                views.n = null;
            }
            peekCoordinator = null;
        }
        WebViewResizeStrategy resizeStrategy = this.resizeStrategy;
        if (resizeStrategy != null) {
            resizeStrategy.destroy();
            this.resizeStrategy = null;
        }
        TabBottomSheetPeekView peekView = this.peekView;
        if (peekView != null) {
            // The peek view is removed from the container only while views.o still points to it; a
            // different view installed there is left alone.
            View currentPeek = views.o;
            if (currentPeek == peekView) {
                views.l.removeView(currentPeek);
                views.o = null;
            }
            this.peekView = null;
        }
        // With contentListener cleared, showSheet returns false until a new listener is assigned.
        this.contentListener = null;
        isShowing = false;
    }

    /**
     * Hides only when the controller currently shows this mediator's content; any other content is
     * left showing.
     */
    public final void hideIfShowing() {
        TipsDelegate controller = this.bottomSheetController;
        if (controller.getCurrentSheetContent() == sheetContent) {
            controller.hideCurrentContent();
        }
    }

    /**
     * Any non-landscape orientation outside fullscreen uses the half-height ratio: 0.7, or the
     * half_height_ratio field-trial value (default about 0.7) when TAB_BOTTOM_SHEET_HALF_HEIGHT is
     * on. Landscape or fullscreen uses 0.9. A missing fullscreen tracker counts as not fullscreen.
     */
    public final float getHeightRatio() {
        Context context = this.context;
        FullscreenTracker tracker = windowAndroid.y();
        boolean fullscreen = tracker == null ? false : tracker.isFullscreen(sheetContentViews.d);
        CachedFlags flags = TabBottomSheetConfig.FLAGS;
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE && !fullscreen
                ? FeatureFlags.TAB_BOTTOM_SHEET_HALF_HEIGHT.isEnabled()
                        ? (float) FeatureParams.PARAMS.getDouble("TabBottomSheetHalfHeight", "half_height_ratio",
                                0.699999988079071)
                        : 0.7F
                : 0.9F;
    }

    /**
     * Viewport height is the smaller of the decor view height and the visible display frame
     * height, or 0 when there is no window; the ratio from getHeightRatio scales it.
     */
    public final int getSheetHeight() {
        Window window = windowAndroid.H();
        int viewportHeight;
        if (window == null) {
            viewportHeight = 0;
        } else {
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            int height = window.getDecorView().getHeight();
            viewportHeight = Math.min(height, rect.height());
            Log.i("cr_TabBottomSheet",
                    "getVisibleViewportHeight: decorHeight = " + height + ", visibleViewportRect.height() = "
                    + rect.height() + ", resolved = " + viewportHeight);
        }
        // Example: viewport 1000, ratio 0.9 and shadow 150 give 900; since 900 + 150 > 1000, the
        // result is 1000 - 150 = 850.
        int sheetHeight = (int) (viewportHeight * getHeightRatio());
        int shadowHeight = bottomSheetController.getTopShadowHeight();
        // Keep the sheet plus its shadow within the visible viewport.
        return Math.max(0, sheetHeight + shadowHeight > viewportHeight ? viewportHeight - shadowHeight : sheetHeight);
    }

    /**
     * Returns true only when this call got the controller to show new content; while already
     * showing, or with no contentListener, it does nothing and returns false.
     */
    public final boolean showSheet(boolean animate, boolean expand) {
        SheetStateHolder sheetState = this.sheetState;
        Context context = this.context;
        CoBrowseViews views = this.sheetContentViews;
        TipsDelegate controller = this.bottomSheetController;
        boolean isShowing = this.isShowing;
        boolean shown = false;
        if (!isShowing && this.contentListener != null) {
            // The peek coordinator is taken from views.g once and cached in views.n, so later
            // shows reuse it until destroy releases it.
            PeekCoordinator coordinator = views.n;
            if (coordinator == null) {
                coordinator = (PeekCoordinator) ((CachedSupplier) views.g).get();
                views.n = coordinator;
            }
            peekCoordinator = coordinator;
            if (coordinator != null) {
                // The peek view is inflated fresh, bound to the coordinator's model, and replaces
                // whatever the peek container held; views.o records it so destroy can remove it
                // later.
                peekHandle = PropertyBinding.bind(coordinator.getModel(),
                        this.peekView = (TabBottomSheetPeekView) LayoutInflater.from(context).inflate(2131625033, null, false),
                        new SheetViewBinder((byte) 1), true);
                TabBottomSheetPeekView peekView = this.peekView;
                ViewGroup peekContainer = views.l;
                peekContainer.removeAllViews();
                CoBrowseViews.a(peekView);
                views.o = peekView;
                peekContainer.addView(peekView);
                // Runs only when a peek coordinator exists; expand selects state 3, otherwise
                // state 1.
                sheetState.setState(expand ? 3 : 1);
            }
            // Content left over from a previous show is destroyed before the new content replaces
            // it below.
            AbstractSheetContent oldContent = this.sheetContent;
            if (oldContent != null) {
                oldContent.destroy();
            }
            (this.contentView = views.d).setOutlineProvider(this.outlineProvider);
            // Clipping to the outline makes the provider's rounded corners visible;
            // updateOutlineClipping later chooses which corners are rounded.
            this.contentView.setClipToOutline(true);
            View contentView = this.contentView;
            CachedFlags flags = TabBottomSheetConfig.FLAGS;
            View topView = contentView.findViewById(2130776032);
            if (topView != null) {
                ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                    params.topMargin = TabBottomSheetConfig.isEdgeToEdge() ? 0 : this.topMargin;
                    topView.setLayoutParams(params);
                }
            }
            CoBrowseComponentProvider provider = views.f;
            View sheetView = this.contentView;
            float heightRatio = getHeightRatio();
            // The content gets the ratio from getHeightRatio and a full-height ratio of 1.0,
            // unless TAB_BOTTOM_SHEET_FULL_HEIGHT supplies full_height_ratio.
            boolean fullHeightEnabled = FeatureFlags.TAB_BOTTOM_SHEET_FULL_HEIGHT.isEnabled();
            FieldTrialParams params = FeatureParams.PARAMS;
            AbstractSheetContent content = provider.e(sheetView, heightRatio,
                    fullHeightEnabled ? (float) params.getDouble("TabBottomSheetFullHeight", "full_height_ratio", 1.0) : 1.0F,
                    views.c, this.contentView.getResources().getDimensionPixelSize(2131234554), sheetCallback);
            this.sheetContent = content;
            BottomSheetHolder holder = views.b;
            CoBrowseSheet sheet;
            if (holder != null) {
                sheet = holder.sheet;
            } else {
                sheet = null;
            }
            // An offset listener holding this content is set on the sheet only when both the
            // content and the sheet exist; destroy clears it again.
            if (content != null) {
                content.peekAllowedSupplier = this.isPeekAllowed;
                if (sheet != null) {
                    SheetOffsetListener offsetListener = new SheetOffsetListener();
                    offsetListener.sheetContent = content;
                    sheet.setOffsetListener(offsetListener);
                }
            }
            fullViewHandle = PropertyBinding.bind(sheetModel, this.contentView, new SheetViewBinder((byte) 0), true);
            // With WebView resizing on, the resizing_strategy param chooses drag-direction
            // resizing, whose offsets start at -1, or the default strategy; both receive the same
            // sheet, which may be null.
            if (TabBottomSheetConfig.isWebviewResizeEnabled()) {
                WebViewResizeStrategy strategy;
                if ("drag_direction".equals(params.getString("TabBottomSheetResizeWebview", "resizing_strategy"))) {
                    DragDirectionResizeStrategy dragStrategy = new DragDirectionResizeStrategy();
                    strategy = dragStrategy;
                    dragStrategy.lastOffset = -1.0F;
                    dragStrategy.offset = -1.0F;
                    dragStrategy.sheet = sheet;
                } else {
                    DefaultResizeStrategy defaultStrategy = new DefaultResizeStrategy();
                    strategy = defaultStrategy;
                    defaultStrategy.sheet = sheet;
                }
                resizeStrategy = strategy;
            }
            expanded = expand;
            // If the controller refuses, destroy undoes the partial setup, including clearing
            // contentListener, so a retry needs a new listener.
            if (controller.requestShowContent(this.sheetContent, animate)) {
                AbstractSheetContent shownContent = this.sheetContent;
                if (shownContent != null) {
                    sheetState.contentHeight = shownContent.contentHeight;
                    controller.getTopShadowHeight();
                }
                BottomSheetBridge listener = this.contentListener;
                if (listener != null) {
                    listener.onShow(expand);
                }
                View view = this.contentView;
                LayoutRunnable layoutRunnable = new LayoutRunnable();
                layoutRunnable.tabBottomSheetMediator = this;
                layoutRunnable.expand = expand;
                layoutRunnable.animate = animate;
                // The layout step carries the expand and animate flags and is posted to the
                // content view's queue, so it runs after this method returns.
                view.post(layoutRunnable);
                WindowAndroid windowAndroid = this.windowAndroid;
                // Each observer is created and registered only when its field is null, so repeated
                // shows do not register twice; destroy removes them.
                if (sheetObserver == null) {
                    SheetObserver observer = new SheetObserver();
                    observer.tabBottomSheetMediator = this;
                    observer.kind = 0;
                    sheetObserver = observer;
                    controller.addObserver(observer);
                }
                if (componentCallbacks == null) {
                    ComponentCallbacksImpl callbacks = new ComponentCallbacksImpl();
                    callbacks.tabBottomSheetMediator = this;
                    componentCallbacks = callbacks;
                    context.registerComponentCallbacks(callbacks);
                }
                if (fullscreenListener == null) {
                    FullscreenObserverImpl fullscreenObserver = new FullscreenObserverImpl();
                    fullscreenObserver.tabBottomSheetMediator = this;
                    fullscreenListener = fullscreenObserver;
                    windowAndroid.y().addListener(fullscreenListener);
                }
                if (tabObserver == null) {
                    // The tab observer is added only when the window provides a registrar; the
                    // registrar is kept so destroy can remove the observer from it.
                    ControllerHandle handle = windowAndroid.B();
                    if (handle != null) {
                        TabObserverImpl observer = new TabObserverImpl();
                        observer.tabBottomSheetMediator = this;
                        tabObserver = observer;
                        handle.addObserver(observer);
                        tabObserverRegistrar = handle;
                    }
                }
                this.isShowing = true;
                shown = true;
            } else {
                expanded = false;
                destroy();
            }
        }
        return shown;
    }

    /**
     * Does nothing without a window or when the window state is 5 or 6. With WebView resizing on,
     * the sheet container is stretched to MATCH_PARENT; otherwise it gets getSheetHeight. Layout
     * params are reapplied only when the height differs, so an unchanged height triggers no extra
     * layout request.
     */
    public final void updateSheetHeight() {
        WindowAndroid windowAndroid = this.windowAndroid;
        CachedFlags flags = TabBottomSheetConfig.FLAGS;
        if (windowAndroid != null) {
            int windowState = windowAndroid.u();
            if (windowState != 5 && windowState != 6) {
                boolean resizeEnabled = TabBottomSheetConfig.isWebviewResizeEnabled();
                SheetStateHolder sheetState = this.sheetState;
                ModelKey key = SheetProperties.SHEET_CONTAINER;
                if (resizeEnabled) {
                    CoBrowseSheet sheet = (CoBrowseSheet) sheetState.model.get(key);
                    if (sheet != null) {
                        View container = sheet.container;
                        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                        if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            container.setLayoutParams(layoutParams);
                        }
                    }
                } else {
                    int height = getSheetHeight();
                    CoBrowseSheet sheet = (CoBrowseSheet) sheetState.model.get(key);
                    if (sheet != null) {
                        View container = sheet.container;
                        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                        if (layoutParams.height != height) {
                            layoutParams.height = height;
                            container.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        }
    }

    /**
     * roundAll is false only when the sheet is open and in a state other than 2, 3 or 4. For
     * example, an open sheet in state 1 clears all corner flags, while a closed sheet sets the
     * first three. The outline is updated only when the result differs from allCornersRounded.
     */
    public final void updateOutlineClipping() {
        RoundedOutlineProvider provider = this.outlineProvider;
        if (provider != null) {
            int state;
            boolean roundAll;
            if (bottomSheetController.isSheetOpen() && (state = sheetState.state) != 3 && state != 2 && state != 4) {
                roundAll = false;
            } else {
                roundAll = true;
            }
            if (provider.allCornersRounded != roundAll) {
                if (roundAll) {
                    provider.setRoundedCorners(true, true, true, false);
                } else {
                    provider.setRoundedCorners(false, false, false, false);
                }
                View view = this.contentView;
                if (view != null) {
                    view.invalidateOutline();
                }
            }
        }
    }
}
