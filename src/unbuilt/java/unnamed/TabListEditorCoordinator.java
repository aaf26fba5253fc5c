/*
 * Builds and tears down a tab list editor. The constructor inflates the editor layout and creates
 * a property model over all value types. It then creates a TabMultiSelectCoordinator that shares
 * that model, a selection tracker and the layout, and links it back to this object through a
 * ProxyHandle inside a LinearAdapterCallback. scrollController, binding, layoutHolder, host and
 * presenter are not set by the constructor. destroy releases whichever of them are non-null,
 * detaches the mediator's observers and clears isReady.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.chromium.base.Callback;
import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tasks.tab_management.TabListEditorLayout;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabListEditorCoordinator {
    public final Activity activity;
    public final ViewGroup parentView;
    public final ViewGroup containerView;
    /**
     * Not set by the constructor. destroy calls onDestroy on it and drops the reference.
     */
    public ScrollController scrollController;
    public final ActivityLifecycle2 tabListLoader;
    /**
     * False after construction and cleared again by destroy.
     */
    public boolean isReady;
    public final TabContentManager tabContentManager;
    public final boolean enableMultiSelect;
    public final ActorCoordinator menuDelegate;
    /**
     * The constructor keeps only the low eight bits of the int it receives, and the mediator gets
     * this narrowed value.
     */
    public byte modeFlags;
    /**
     * Handle whose owner is this coordinator. The mediator's selection controller holds it, which
     * is how mediator callbacks reach back here.
     */
    public final ProxyHandle proxy;
    public final ArchivedTabsDelegate sizeProvider;
    public final CardObserver stateProvider;
    public final Callback resultCallback;
    public final ControllerHandle loadingCoordinator;
    /**
     * Falls back to 4 when the constructor receives null.
     */
    public final int maxColumns;
    public final FlowSource2 tabModelRef;
    public final TabMultiSelectCoordinator mediatorCoordinator;
    public final PendingTabGroupOperations pendingOperations;
    /**
     * Starts with an empty insertion-ordered set of selected items, a fresh observer list and
     * select-all enabled. The same tracker is handed to the mediator, so both work on one
     * selection.
     */
    public final SelectionTracker selection;
    public final TabListEditorLayout editorLayout;
    /**
     * Not set by the constructor. destroy unbinds it and drops the reference.
     */
    public PropertyBinding binding;
    public final PropertyModel propertyModel;
    public final int spanCount;
    /**
     * destroy releases its controller but keeps the reference.
     */
    public TabSwitcherHost host;
    /**
     * destroy destroys it and clears the field.
     */
    public FloatInterpolationState presenter;
    /**
     * destroy destroys its model and drops the holder.
     */
    public EditorLayoutHolder layoutHolder;

    public TabListEditorCoordinator(Activity activity, ViewGroup containerView, ViewGroup parentView, ActivityLifecycle2 tabListLoader, FlowSource2 tabModelRef, TabContentManager tabContentManager, Callback resultCallback, int multiSelect, ActorCoordinator menuDelegate, TipsDelegate tipsDelegate, int modeFlags, ArchivedTabsDelegate sizeProvider, ControllerHandle loadingCoordinator, ActivityInsetsHandler insetsHandler, CardObserver stateProvider, int mode, TabSwitcherCleanup cleanup, PendingTabGroupOperations pendingOperations, Integer maxColumns, int spanCount) {
        super();
        this.proxy = new ProxyHandle();
        this.proxy.owner = this;
        this.selection = new SelectionTracker(0);
        this.selection.selectedItems = new LinkedHashSet();
        this.selection.observers = new ObserverList2();
        this.selection.selectAllEnabled = true;
        // The trace event covers the rest of construction and is closed on both paths. On failure,
        // any error from close is ignored so the original error is the one rethrown.
        TraceEvent event = TraceEvent.k("TabListEditorCoordinator.constructor", null);
        try {
            this.activity = activity;
            this.containerView = containerView;
            this.parentView = parentView;
            this.tabListLoader = tabListLoader;
            this.tabModelRef = tabModelRef;
            this.resultCallback = resultCallback;
            // Any nonzero multiSelect turns multi-select on, and the raw int is still passed to
            // the mediator.
            this.enableMultiSelect = multiSelect != 0;
            this.menuDelegate = menuDelegate;
            this.modeFlags = (byte) modeFlags;
            this.tabContentManager = tabContentManager;
            this.sizeProvider = sizeProvider;
            this.loadingCoordinator = loadingCoordinator;
            this.stateProvider = stateProvider;
            this.pendingOperations = pendingOperations;
            // For example, null gives 4 and an Integer of 6 gives 6.
            this.maxColumns = maxColumns == null ? 4 : maxColumns.intValue();
            this.spanCount = spanCount;
            // The layout is inflated against parentView without being attached to it, and the
            // editor view is found inside the inflated tree. The cast throws if the found view is
            // not a TabListEditorLayout.
            this.editorLayout = (TabListEditorLayout) LayoutInflater.from(activity).inflate(2131625057, parentView, false).findViewById(2130775183);
            // The model's keys are built from the whole list in ValueTypes.allTypes.
            this.propertyModel = new PropertyModel(PropertyModel.b(Arrays.asList(ValueTypes.allTypes)));
            // The mediator is created after the layout and the model because it receives both,
            // along with the shared selection tracker.
            this.mediatorCoordinator = new TabMultiSelectCoordinator(activity, tabModelRef, this.propertyModel, this.selection, multiSelect, menuDelegate, tipsDelegate, this.editorLayout, this.modeFlags, insetsHandler, stateProvider, mode, cleanup);
            LinearAdapterCallback adapterCallback = new LinearAdapterCallback();
            adapterCallback.host = this.proxy;
            // The mediator's selection controller is the callback that holds the proxy, so
            // selection events reach this coordinator.
            this.mediatorCoordinator.selectionController = adapterCallback;
            this.isReady = false;
        } catch (Throwable error) {
            if (event != null) {
                try {
                    event.close();
                } catch (Throwable ignored) {
                }
            }
            throw error;
        }
        if (event != null) {
            event.close();
        }
    }

    /**
     * Teardown runs in this order: the optional helpers, then the layout's state and listener,
     * then the mediator's action views and observers, then host and presenter. Each optional field
     * is checked for null first. The fields set to null here are skipped on a repeat call.
     */
    public final void destroy() {
        if (this.scrollController != null) {
            this.scrollController.onDestroy();
            this.scrollController = null;
        }
        if (this.binding != null) {
            this.binding.unbind();
            this.binding = null;
        }
        if (this.layoutHolder != null) {
            this.layoutHolder.model.destroy();
            this.layoutHolder = null;
        }
        if (this.editorLayout.w0) {
            this.editorLayout.l();
        }
        ViewGroup hierarchyView = this.editorLayout.u0;
        if (hierarchyView != null) {
            // Clearing the listener stops the layout's u0 group from calling back after destroy.
            hierarchyView.setOnHierarchyChangeListener(null);
        }
        TabMultiSelectCoordinator mediator = this.mediatorCoordinator;
        mediator.destroyActionViews();
        FlowSource2 tabModelSupplier = mediator.tabModelSupplier;
        // When the supplier has no tab model yet, the editor-state listener removal through Z is
        // skipped.
        TabModel tabModel = (TabModel) tabModelSupplier.get();
        if (tabModel != null) {
            tabModel.Z(mediator.editorStateListener);
        }
        // The list and data observers are detached unconditionally. The tab delegate, dismiss
        // observable, dialog controller and tab model provider may be null and are checked first.
        tabModelSupplier.removeObserver(mediator.tabListObserver);
        mediator.observerRegistry.removeObserver(mediator.tabDataObserver);
        if (mediator.tabDelegate != null) {
            mediator.tabDelegate.removeObserver(mediator);
        }
        if (mediator.dismissObservable != null) {
            mediator.dismissObservable.removeObserver(mediator.tabModelObserver);
        }
        if (mediator.dialogController != null) {
            mediator.dialogController.removeObserver(mediator.selectionObserver);
            // This is the only mediator field that destroy sets to null.
            mediator.dialogController = null;
        }
        if (mediator.tabModelProvider != null) {
            mediator.tabModelProvider.source.removeObserver(mediator.secondaryCallback);
        }
        if (this.host != null) {
            // host is released but kept, unlike presenter, which is destroyed and cleared.
            this.host.controller.release();
        }
        if (this.presenter != null) {
            this.presenter.destroy();
            this.presenter = null;
        }
        this.isReady = false;
    }
}
