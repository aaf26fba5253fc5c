/*
 * Presents one tab-modal dialog at a time inside a container inflated lazily from a ViewStub and
 * placed between the top and bottom browser controls. show binds the model to a themed
 * ModalDialogView, marks the current tab as under a modal, acquires a browser-controls token and
 * shows a scrim, then fades the dialog in at once or, if the controls are partly hidden, later
 * from onVisibleAreaChanged. hide undoes these steps and fades the container out. Controls-height
 * callbacks set layoutDirty, and updateContainerLayout copies the margins to both the container
 * and the scrim model.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.browser_ui.modaldialog.ModalDialogView;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.accessibility.AccessibilityState;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabModalDialogCoordinator extends DialogPresenter
        implements BottomBarListener {
    public Context context;
    public ViewGroup dialogContainer;
    public ModalDialogView dialogView;
    public PropertyBinding propertyBinding;
    /**
     * Set only by setSelectionPopupSuppressed with suppress true, so a restore does nothing unless
     * a suppression came first.
     */
    public boolean selectionPopupSuppressed;
    public Activity activity;
    public Supplier browserControlsSupplier;
    public BookmarkLogger toolbarManagerSupplier;
    public Runnable showRunnable;
    public FullscreenManager fullscreenManager;
    public ActivityHost layoutHelper;
    public KotlinObject dialogHost;
    public TabModelOrchestrator tabModelOrchestrator;
    public CardObserver scrimSupplier;
    public CardObserver edgeToEdgeSupplier;
    public Tab activeTab;
    public ViewGroup containerParent;
    /**
     * Records the last z-order change, so updateAccessibilityState reorders views only when
     * visibility actually flips.
     */
    public boolean dialogInFront;
    /**
     * True while show waits for the controls to be fully visible before animating in; cleared by
     * hide and by onVisibleAreaChanged.
     */
    public boolean pendingAnimateIn;
    public View compositorViewHolder;
    /**
     * Bottom margin for the container from the last onBottomControlsChanged call; the top margin
     * is always read from layoutHelper.
     */
    public int containerBottomMargin;
    /**
     * Set by every controls change and cleared only after the margins reach an existing container.
     */
    public boolean layoutDirty;
    /**
     * Acquired in show and handed back in hide; null after hide.
     */
    public ControlsToken controlsToken;
    public EventDispatcher scrimManager;
    /**
     * Scrim model currently shown through scrimManager, or null; replaced on each show and cleared
     * on hide.
     */
    public PropertyModel scrimModel;

    /**
     * The minimum height is ignored; only the full bottom controls height becomes the container's
     * bottom margin.
     */
    @Override
    public final void onBottomControlsChanged(int bottomControlsHeight,
            int bottomControlsMinHeight) {
        this.containerBottomMargin = bottomControlsHeight;
        this.layoutDirty = true;
        updateContainerLayout();
    }

    /**
     * The passed height isn't stored; updateContainerLayout reads the top margin from layoutHelper
     * instead.
     */
    @Override
    public final void onTopControlsChanged(int topControlsHeight) {
        this.layoutDirty = true;
        updateContainerLayout();
    }

    @Override
    public final void show(PropertyModel model, ResultCallback20 resultCallback,
            ViewCallback viewProviderCallback) {
        // First show only: inflates the container from the stub, keeps it hidden until animateIn,
        // and records its parent and the compositor view used later for z-ordering.
        if (this.dialogContainer == null) {
            Activity activity = this.activity;
            ViewStub viewStub = (ViewStub) activity.findViewById(R.id.modal_dialog_host_stub);
            viewStub.setLayoutResource(R.layout.modal_dialog_container);
            ViewGroup parent = (ViewGroup) viewStub.inflate();
            parent.setVisibility(View.GONE);
            // A clickable container consumes touches so they don't reach the page beneath while
            // the dialog is up.
            parent.setClickable(true);
            this.containerParent = (ViewGroup) parent.getParent();
            this.compositorViewHolder = activity.findViewById(R.id.compositor_view_holder);
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            ViewGroup.MarginLayoutParams parentParams = (ViewGroup.MarginLayoutParams) layoutParams;
            parentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            parentParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ActivityHost layoutHelper = this.layoutHelper;
            // Initial margins mirror the current controls heights, so the dialog sits between the
            // toolbars from the start.
            parentParams.topMargin = layoutHelper.topControlsHeight;
            parentParams.bottomMargin = layoutHelper.bottomControlsHeight;
            parent.setLayoutParams(layoutParams);
            this.dialogContainer = parent;
        }
        model.o(DialogProperties.IS_TAB_MODAL, true);
        int dialogType = model.f(DialogProperties.DIALOG_STYLES);
        int themeToUse = R.style.ThemeOverlay_BrowserUI_SimpleDialog;
        // Style 1 or 3 gets the alert theme, 2 the text bubble theme, and any other value the
        // simple dialog theme.
        if (dialogType == 1 || dialogType == 3) {
            themeToUse = R.style.ThemeOverlay_BrowserUI_AlertDialog;
        } else if (dialogType == 2) {
            themeToUse = R.style.ThemeOverlay_BrowserUI_TextBubbleDialog;
        }
        this.dialogView = (ModalDialogView) LayoutInflaterUtils.inflate(new ContextThemeWrapper(this.context, themeToUse), R.layout.modal_dialog_view);
        DialogViewBinder viewbinder = new DialogViewBinder();
        viewbinder.presenter = this;
        this.propertyBinding = PropertyBinding.bind(model, this.dialogView, viewbinder, true);
        // The result callback is invoked with null right after binding, before the dialog is
        // visible.
        if (resultCallback != null) {
            resultCallback.onResult(null);
        }
        // Marks the current tab before layout and animation start; hide reverses this after
        // releasing the token and scrim.
        this.setTabModalActive(true);
        ActivityHost layoutHelper = this.layoutHelper;
        Activity activity = this.activity;
        updateContainerLayout();
        // With the controls partly hidden the fade-in waits; onVisibleAreaChanged starts it once
        // getHiddenRatio returns 0.
        if (layoutHelper.getHiddenRatio() == 0.0f) {
            this.animateIn();
        } else {
            this.pendingAnimateIn = true;
        }
        // The token is kept so that hide releases the same one.
        this.controlsToken = ((ListenerHolder2) this.browserControlsSupplier.get()).acquireToken(1);
        EventDispatcher edispatcher = (EventDispatcher) this.scrimSupplier.value;
        this.scrimManager = edispatcher;
        if (edispatcher != null) {
            PropertyModel propmodel = this.scrimModel;
            // A scrim left from an earlier show is hidden first, so at most one scrim model is
            // live.
            if (propmodel != null) {
                edispatcher.hideScrim(propmodel, false);
                this.scrimModel = null;
            }
            // In compact layout AFFECTS_NAVIGATION_BAR is true and BOTTOM_MARGIN 0; otherwise
            // BOTTOM_MARGIN is the bottom controls height. Example: compact false with bottom
            // controls 56 high gives BOTTOM_MARGIN 56 and AFFECTS_NAVIGATION_BAR false.
            boolean compactLayout = this.isCompactLayout();
            int bottomMargin = 0;
            if (!compactLayout) {
                bottomMargin = layoutHelper.bottomControlsHeight;
            }
            Map map = PropertyModel.b(Arrays.asList(ScrimKeys.ALL_KEYS));
            Boolean bFalse = Boolean.valueOf(false);
            map.put(ScrimKeys.AFFECTS_STATUS_BAR, bFalse);
            map.put(ScrimKeys.AFFECTS_NAVIGATION_BAR, Boolean.valueOf(compactLayout));
            map.put(ScrimKeys.ANCHOR_VIEW, activity.findViewById(2130775602));
            map.put(ScrimKeys.TOP_MARGIN, layoutHelper.topControlsHeight);
            map.put(ScrimKeys.BOTTOM_MARGIN, bottomMargin);
            // A background color is set only for the large dialog layout; otherwise the scrim
            // model has no such entry.
            if (DialogFeatures.useLargeDialogLayout(activity)) {
                map.put(ScrimKeys.BACKGROUND_COLOR, Integer.valueOf(activity.getColor(R.color.default_scrim_color)));
            }
            ViewGroup view2 = this.containerParent;
            // The scrim is confined to the container's parent unless that parent is the dialog
            // manager host view.
            if (view2 != null && view2.getId() != R.id.modal_dialog_manager_host_view) {
                map.put(ScrimKeys.CONTAINER_VIEW, this.containerParent);
            }
            PropertyModel propmodel2 = this.scrimModel = new PropertyModel(map);
            this.scrimManager.showScrim(propmodel2, true);
        }
        // The inflated view goes to the caller last, after binding and scrim setup.
        if (viewProviderCallback != null) {
            viewProviderCallback.onResult(this.dialogView);
        }
    }

    /**
     * Expects a preceding show, because dialogView is dereferenced without a check. Clearing
     * pendingAnimateIn first stops a later visible-area change from animating a dialog that is
     * being dismissed.
     */
    @Override
    public final void hide(PropertyModel model) {
        this.pendingAnimateIn = false;
        ((ListenerHolder2) this.browserControlsSupplier.get()).releaseToken(this.controlsToken);
        this.controlsToken = null;
        EventDispatcher edispatcher = this.scrimManager;
        if (edispatcher != null) {
            PropertyModel propmodel = this.scrimModel;
            if (propmodel != null) {
                edispatcher.hideScrim(propmodel, false);
                this.scrimModel = null;
            }
        }
        // Restores tab state before the view is faded and unbound.
        this.setTabModalActive(false);
        View view = this.dialogView;
        WeakHashMap viewTags = ViewCompatUtils.TAGS;
        // For a view not attached to a window only the container's pending animation is cancelled
        // and no fade runs.
        if (view.isAttachedToWindow()) {
            ModalDialogView view2 = this.dialogView;
            view2.clearFocus();
            this.updateAccessibilityState(false);
            view2.O0 = true;
            // The container stops consuming touches during the fade-out, and a running fade-in is
            // cancelled before the 200 ms fade-out starts; the listener gets the view itself
            // because dialogView is cleared below.
            this.dialogContainer.setClickable(false);
            this.dialogContainer.animate().cancel();
            this.dialogContainer.animate().setDuration(200L).alpha(0.0f).setInterpolator(MotionInterpolators.FADE_OUT).setListener(new RemoveViewOnAnimationEnd(this, view2)).start();
        } else {
            this.dialogContainer.animate().cancel();
        }
        // The binding is dropped at once while the fade-out still runs, so model changes no longer
        // reach the view.
        PropertyBinding propertybinding = this.propertyBinding;
        if (propertybinding != null) {
            propertybinding.unbind();
            this.propertyBinding = null;
        }
        this.dialogView = null;
    }

    /**
     * Compact only when edge-to-edge is enabled and the edge-to-edge bottom inset equals the
     * bottom controls height. A missing supplier or value counts as inset 0, so bottom controls 0
     * high with edge-to-edge on still give true.
     */
    public final boolean isCompactLayout() {
        CardObserver observerExtra = this.edgeToEdgeSupplier;
        int supplierBottomMargin = 0;
        if (observerExtra != null) {
            Object supplierObj = observerExtra.value;
            if (supplierObj != null) {
                ThemeColorProvider theme = (ThemeColorProvider) supplierObj;
                supplierBottomMargin = theme.getBottomInset();
            }
        }
        if (supplierBottomMargin == this.layoutHelper.bottomControlsHeight && EdgeToEdgeUtils.isEnabled(this.activity)) {
            return true;
        }
        return false;
    }

    /**
     * Applies pending margins only when layoutDirty is set and the container exists; with no
     * container the flag stays set, so the change is applied by the call show makes after
     * inflating it.
     */
    public final void updateContainerLayout() {
        ActivityHost layoutHelper = this.layoutHelper;
        if (this.layoutDirty) {
            View container = this.dialogContainer;
            if (container != null) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
                layoutParams.topMargin = layoutHelper.topControlsHeight;
                layoutParams.bottomMargin = this.containerBottomMargin;
                this.dialogContainer.setLayoutParams(layoutParams);
                PropertyModel propmodel = this.scrimModel;
                if (propmodel != null) {
                    // The scrim gets the same top margin and, as in show, a bottom margin of 0 in
                    // compact layout or the bottom controls height otherwise.
                    propmodel.q(ScrimKeys.TOP_MARGIN, layoutHelper.topControlsHeight);
                    boolean compactLayout = this.isCompactLayout();
                    PropertyModel propmodel2 = this.scrimModel;
                    int bottomMargin = 0;
                    if (!compactLayout) {
                        bottomMargin = layoutHelper.bottomControlsHeight;
                    }
                    propmodel2.q(ScrimKeys.BOTTOM_MARGIN, bottomMargin);
                    this.scrimModel.o(ScrimKeys.AFFECTS_NAVIGATION_BAR, compactLayout);
                }
                this.layoutDirty = false;
            }
        }
    }

    /**
     * Reports the modal state to dialogHost as 3 >>> 1 = 1 while showing and 3 >>> 0 = 3 when not.
     */
    public final void setTabModalShowing(boolean showing) {
        boolean z = false;
        KotlinObject controllerobj3 = this.dialogHost;
        ActivityHost layoutHelper = this.layoutHelper;
        // For a destroyed tab only dialogHost is updated; trace data, fullscreen and controls are
        // left alone.
        if (this.activeTab.isDestroyed()) {
            controllerobj3.updateState(3 >>> (showing ? 1 : 0));
        } else {
            // The value is written and read back from the tab's trace data, with a missing key
            // counted as false, and the read-back value decides the state sent to dialogHost.
            TabTraceHelper.from(this.activeTab).putBoolean("isTabModalDialogShowing", showing);
            TabTraceHelper tabtracehelper2 = TabTraceHelper.from(this.activeTab);
            Map map2 = tabtracehelper2.data;
            Boolean bFalse = Boolean.valueOf(false);
            Boolean boolBool = (Boolean) (map2.containsKey("isTabModalDialogShowing") ? tabtracehelper2.get("isTabModalDialogShowing") : bFalse);
            if (boolBool != null && boolBool.booleanValue()) {
                z = true;
            }
            controllerobj3.updateState(3 >>> (z ? 1 : 0));
            XrSessionHandler xrsessionhandler = XrSessionRegistry.getCurrent();
            // Exactly one active XR session counts as XR here; it skips the fullscreen call and
            // changes how controls are restored.
            boolean bXr = xrsessionhandler != null && xrsessionhandler.activeSessionCount == 1;
            if (!bXr) {
                this.fullscreenManager.i(this.activeTab);
            }
            if (showing) {
                WebContents webcontentsobj = this.activeTab.getWebContents();
                // When the main frame's g() is false outside XR, the controls are updated through
                // TabLifecycle and showControls is skipped.
                if (!webcontentsobj.getMainFrame().g() && !bXr) {
                    TabLifecycle.update(1, this.activeTab, !layoutHelper.locked);
                    return;
                }
                layoutHelper.showControls(true);
            } else if (!bXr) {
                TabLifecycle.update(1, this.activeTab, !layoutHelper.locked);
            } else {
                layoutHelper.resetControls();
            }
        }
    }

    /**
     * Expects dialogView to be set and not yet attached, since it is added to the container here;
     * each show reaches this at most once, because show either calls it or sets pendingAnimateIn,
     * which onVisibleAreaChanged clears.
     */
    public final void animateIn() {
        ViewGroup rootViewgroup = this.dialogContainer;
        rootViewgroup.animate().cancel();
        rootViewgroup.setClickable(true);
        // The dialog fills the width, wraps its height and is centered; large layouts add equal
        // left and right margins from a dimension resource.
        ViewGroup.MarginLayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        Context context = this.context;
        if (DialogFeatures.useLargeDialogLayout(context)) {
            int margin = context.getResources().getDimensionPixelSize(R.dimen.constrained_layout_large_dialog_edge_offset);
            frameParams.setMargins(margin, 0, margin, 0);
        }
        ModalDialogView view = this.dialogView;
        view.setBackgroundResource(R.drawable.modal_dialog_bg);
        rootViewgroup.addView(view, frameParams);
        // Alpha is zeroed before the container becomes visible, so it doesn't flash at full
        // opacity before the 200 ms fade-in.
        rootViewgroup.setAlpha(0.0f);
        rootViewgroup.setVisibility(View.VISIBLE);
        rootViewgroup.animate().setDuration(200L).alpha(1.0f).setInterpolator(MotionInterpolators.FADE_IN).setListener(new DialogAnimatorListener(this)).start();
    }

    /**
     * Suppression is recorded so that only an earlier suppression is undone; informAutofill
     * decides whether focus is requested back on restore.
     */
    public final void setSelectionPopupSuppressed(WebContents webcontentsobj, boolean suppress, boolean informAutofill) {
        boolean controllerFlag = SelectionPopupControllerImpl.M0;
        SelectionPopupControllerImpl selectioncontroller = (SelectionPopupControllerImpl) webcontentsobj.K0(SelectionPopupControllerImpl.class,
                SelectionPopupControllerFactory.INSTANCE);
        if (suppress) {
            selectioncontroller.G0 = true;
            webcontentsobj.q2().b.clearFocus();
            selectioncontroller.S(false);
            this.selectionPopupSuppressed = true;
        } else if (this.selectionPopupSuppressed) {
            if (informAutofill) {
                webcontentsobj.q2().b.requestFocus();
            }
            this.selectionPopupSuppressed = false;
            selectioncontroller.S(true);
        }
    }

    /**
     * Activation remembers the current tab, so deactivation restores that same tab even if another
     * tab has become current since.
     */
    public final void setTabModalActive(boolean active) {
        BookmarkLogger supplier = this.toolbarManagerSupplier;
        TabModelOrchestrator filter = this.tabModelOrchestrator;
        if (active) {
            // Assumes there is a current tab, since its web contents are read right after.
            this.activeTab = filter.getCurrentTab();
            this.showRunnable.run();
            WebContents webcontentsObj = this.activeTab.getWebContents();
            if (webcontentsObj != null) {
                this.setSelectionPopupSuppressed(webcontentsObj, true, false);
            }
            this.setTabModalShowing(true);
            HostFragment toolbarmanager = (HostFragment) supplier.get();
            if (toolbarmanager != null) {
                toolbarmanager.prepareForDialog();
            }
            // The toolbar manager is fetched again after prepareForDialog before its button is
            // disabled.
            toolbarmanager = (HostFragment) supplier.get();
            if (toolbarmanager != null) {
                View toolbarView = toolbarmanager.getButtonView();
                if (toolbarView != null) {
                    toolbarView.setEnabled(false);
                }
            }
        } else {
            // Without a recorded tab deactivation does nothing, so a second call is a no-op.
            Tab tabobj2 = this.activeTab;
            if (tabobj2 != null) {
                WebContents webcontentsobj2 = tabobj2.getWebContents();
                if (webcontentsobj2 != null) {
                    // Focus is requested back only if the tab is user-interactable and still the
                    // current tab.
                    this.setSelectionPopupSuppressed(webcontentsobj2, false, this.activeTab.isUserInteractable() && this.activeTab == filter.getCurrentTab());
                }
                this.setTabModalShowing(false);
                HostFragment toolbarmanager2 = (HostFragment) supplier.get();
                if (toolbarmanager2 != null) {
                    View toolbarView2 = toolbarmanager2.getButtonView();
                    if (toolbarView2 != null) {
                        toolbarView2.setEnabled(true);
                    }
                }
                this.activeTab = null;
            }
        }
    }

    /**
     * The pane title comes from the content description, falling back to the title. Showing makes
     * the dialog important for accessibility; hiding uses no-hide-descendants, which excludes its
     * whole subtree.
     */
    public final void updateAccessibilityState(boolean show) {
        PropertyModel model = this.dialogModel;
        if (model != null) {
            CharSequence dialogTitle = (CharSequence) model.h(DialogProperties.CONTENT_DESCRIPTION);
            if (dialogTitle == null) {
                dialogTitle = (CharSequence) model.h(DialogProperties.TITLE);
            }
            this.dialogView.setAccessibilityPaneTitle(dialogTitle);
        }
        AccessibilityEvent acevent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        acevent.setSource(this.dialogView);
        if (show) {
            this.dialogView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            ModalDialogView view2 = this.dialogView;
            WeakHashMap viewTags = ViewCompatUtils.TAGS;
            new ViewTagProperty(2130775662, Boolean.class, 0, 28, (byte) 0).set(view2, Boolean.TRUE);
            acevent.setContentChangeTypes(16);
        } else {
            acevent.setContentChangeTypes(32);
            this.dialogView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            ModalDialogView view3 = this.dialogView;
            WeakHashMap viewTags = ViewCompatUtils.TAGS;
            new ViewTagProperty(2130775662, Boolean.class, 0, 28, (byte) 0).set(view3, Boolean.FALSE);
        }
        AccessibilityState.k(acevent);
        // The z-order changes only when show differs from dialogInFront.
        if (show != this.dialogInFront) {
            this.dialogInFront = show;
            View holderView = this.dialogContainer;
            if (holderView != null) {
                View gparentView = this.containerParent;
                // When the container's parent is not the manager host view and has a ViewGroup
                // parent, that parent is the view moved; otherwise the container is moved inside
                // containerParent. Showing brings the moved view to the front, while hiding
                // detaches it and reinserts it relative to compositorViewHolder.
                if (gparentView != null && gparentView.getId() != R.id.modal_dialog_manager_host_view) {
                    ViewParent parentParent = this.containerParent.getParent();
                    if (parentParent instanceof ViewGroup) {
                        ViewGroup parentObj = (ViewGroup) parentParent;
                        View backgroundView = this.containerParent;
                        if (show) {
                            backgroundView.bringToFront();
                            return;
                        }
                        ViewHierarchyUtils.detach(backgroundView);
                        ViewHierarchyUtils.insertView(parentObj, this.containerParent, this.compositorViewHolder, false);
                        return;
                    }
                }
                if (show) {
                    holderView.bringToFront();
                } else {
                    ViewHierarchyUtils.detach(holderView);
                    ViewHierarchyUtils.insertView(this.containerParent, holderView, this.compositorViewHolder, false);
                }
            }
        }
    }

    /**
     * Only the hidden ratio matters here; the boundary arguments are ignored. The deferred fade-in
     * runs once, when a dialog model is still set, a show is pending and the controls are fully
     * shown.
     */
    @Override
    public final void onVisibleAreaChanged(int visibleTopBoundary, int visibleLeftBoundary, int visibleRightBoundary, int visibleBottomBoundary, boolean obscuringStrip, boolean enlargedBottomChrome, boolean addingDuckyOverlay, boolean previouslyShownDuckyOverlay) {
        if (this.dialogModel != null && this.pendingAnimateIn && this.layoutHelper.getHiddenRatio() == 0.0f) {
            this.pendingAnimateIn = false;
            this.animateIn();
        }
    }
}
