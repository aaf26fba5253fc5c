/*
 * Drives a tab multi-select editor: the constructor wires helper listeners into the selection
 * tracker, tab model supplier, property model, insets handler and optional dismiss observable, and
 * show and hideEditor open and close it. Visibility lives in the property model under
 * ValueTypes.floatType, and isEditorShowing also needs tabGridCoordinator non-null. show copies
 * the tab lists, attaches the overlay and records timing; hideEditor detaches listeners, clears
 * lists and, outside mode 2, resets items. tabGridCoordinator, selectionController,
 * tabListModelHelper and editorToolbar are not set by the constructor and must be assigned before
 * methods using them run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tasks.tab_management.TabListEditorActionViewLayout;
import org.chromium.chrome.browser.tasks.tab_management.TabListEditorLayout;
import org.chromium.chrome.browser.tasks.tab_management.TabListEditorToolbar;
import org.chromium.components.browser_ui.widget.list_view.TouchTrackingListView;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabMultiSelectCoordinator implements TabMultiSelectHost, Observer3 {
    /**
     * Observable mirror of editor visibility, handed out by getVisibilityProperty; it starts
     * false.
     */
    public final SettableObservable editorVisibility;
    public final Activity activity;
    public final PropertyModel propertyModel;
    public final SelectionTracker observerRegistry;
    /**
     * True whenever the constructor's orientation argument is nonzero; updateItems passes it to
     * each item as 1 or 0.
     */
    public final boolean isGridLayout;
    public final TipsDelegate actionDelegate;
    public final ActorCoordinator overlayManager;
    public final TabListEditorLayout editorLayout;
    public final ValueChangeCallback tabListObserver;
    public final FlowSource2 tabModelSupplier;
    public final TabModelWatcher editorStateListener;
    /**
     * Mode 2 attaches secondaryCallback at construction, flags the editor in show through
     * ValueTypes.shortType and keeps its items when hidden; mode 1 picks editor colors in
     * updateColors.
     */
    public final byte editorMode;
    public final TabDataObserver tabDataObserver;
    public final ActivityInsetsHandler tabDelegate;
    public final TabSwitcherCleanup tabModelProvider;
    public final ScrollOffsetListener selectionObserver;
    public final Callback tabModelObserver;
    public final View.OnClickListener selectAllClickListener;
    public final View.OnClickListener closeClickListener;
    /**
     * unselectedTabs and selectedTabs hold copies of the lists given to show and are emptied and
     * trimmed by hideEditor.
     */
    public final ArrayList unselectedTabs;
    public final ArrayList selectedTabs;
    public final SettableObservable dismissObservable;
    public final Callback secondaryCallback;
    public TabListEditorToolbar editorToolbar;
    public byte layoutType;
    /**
     * Added to topControlsHeight when the controls height is published.
     */
    public int bottomControlsHeight;
    public int topControlsHeight;
    /**
     * True while the editor layout is attached to overlayManager's slot 1, so show attaches it
     * once and hideEditor detaches it once.
     */
    public boolean hasItemDecoration;
    public ScrollController tabGridCoordinator;
    public ArchivedTabsDelegate actionSheetCoordinator;
    public ThemeColorProvider dialogController;
    public SelectionController selectionController;
    public PropertyListAdapter2 listModel;
    public LinearAdapterCallback tabListModelHelper;

    public TabMultiSelectCoordinator(
            Activity activity,
            FlowSource2 tabModelSupplier,
            PropertyModel propertyModel,
            SelectionTracker selectionTracker,
            int actionBarDisplayOrientation,
            ActorCoordinator overlayManager,
            TipsDelegate actionDelegate,
            TabListEditorLayout editorLayout,
            int layout,
            ActivityInsetsHandler tabDelegate,
            SettableObservable dismissObservable,
            int editorMode,
            TabSwitcherCleanup tabModelProvider) {
        // Each helper listener gets this coordinator as its owner before being registered, so its
        // callbacks can reach back into it.
        TabModelSelectorObserver2 selectorObserver = new TabModelSelectorObserver2();
        selectorObserver.owner = this;
        this.tabListObserver = new ValueChangeCallback(selectorObserver);
        this.editorVisibility = Flows.of(Boolean.FALSE);
        this.selectedTabs = new ArrayList();
        this.unselectedTabs = new ArrayList();
        ResultCallback15 resultCallback = new ResultCallback15((byte) 0);
        resultCallback.target = this;
        this.tabModelObserver = resultCallback;
        ScrollOffsetListener scrollOffsetListener = new ScrollOffsetListener();
        scrollOffsetListener.scrollState = this;
        this.selectionObserver = scrollOffsetListener;
        DismissOnClickListener2 dismissListener = new DismissOnClickListener2();
        dismissListener.owner = this;
        this.selectAllClickListener = dismissListener;
        TabPickerDoneClickListener doneListener = new TabPickerDoneClickListener();
        doneListener.picker = this;
        this.closeClickListener = doneListener;
        this.activity = activity;
        this.tabModelSupplier = tabModelSupplier;
        this.propertyModel = propertyModel;
        this.observerRegistry = selectionTracker;
        this.isGridLayout = actionBarDisplayOrientation != 0;
        this.overlayManager = overlayManager;
        this.actionDelegate = actionDelegate;
        this.editorLayout = editorLayout;
        this.layoutType = (byte) layout;
        this.tabDelegate = tabDelegate;
        this.dismissObservable = dismissObservable;
        this.editorMode = (byte) editorMode;
        this.tabModelProvider = tabModelProvider;
        ResultCallback15 secondaryResultCallback = new ResultCallback15((byte) 1);
        secondaryResultCallback.target = this;
        this.secondaryCallback = secondaryResultCallback;
        // Only mode 2 listens to tabModelProvider.gridOne, through secondaryCallback with argument
        // 1.
        if (editorMode == 2) {
            tabModelProvider.gridOne.attach(this.secondaryCallback, 1);
        }
        TabModelWatcher tabModelWatcher = new TabModelWatcher();
        tabModelWatcher.owner = this;
        this.editorStateListener = tabModelWatcher;
        TabDataObserver tabDataObserver = new TabDataObserver();
        tabDataObserver.owner = this;
        this.tabDataObserver = tabDataObserver;
        selectionTracker.addObserver(this.tabDataObserver);
        tabModelSupplier.observe(this.tabListObserver);
        // tabGridCoordinator is still null here, so isEditorShowing returns false and the mirror
        // starts hidden.
        this.editorVisibility.set(isEditorShowing());
        ModelWatcher modelWatcher = new ModelWatcher();
        modelWatcher.owner = this;
        propertyModel.a(modelWatcher);
        // The insets handler is optional; when it already has a current metrics object, its height
        // is applied at once instead of waiting for a change.
        if (tabDelegate != null) {
            tabDelegate.addObserver(this);
            TabStripMetrics tabStripMetrics = tabDelegate.currentDelegate;
            if (tabStripMetrics != null) {
                onControlsHeightChanged(tabStripMetrics);
            }
        }
        // The dismiss observable is optional too; when given, tabModelObserver listens on it with
        // argument 1.
        if (dismissObservable != null) {
            dismissObservable.addObserver(this.tabModelObserver, 1);
        }
    }

    @Override
    public final void onTabSelectionChanged(Tab tab, boolean z) {
        PropertyController propertyController = this.tabGridCoordinator.controller;
        int id = tab.getId();
        // A tab absent from the controller's index gives -1 and is ignored; otherwise its list
        // item's selection flag is set, and a deselection also notifies onTabUnselected with the
        // tab id.
        int indexRemoval = propertyController.tabIdIndex.indexOf(id);
        if (indexRemoval != -1) {
            PropertyModel propertyModel = ((ListItem3) propertyController.itemList.items.get(indexRemoval)).model;
            propertyModel.o(ItemIdUtil.selectionKey, z);
            if (!z) {
                propertyController.onTabUnselected(propertyModel, tab.getId());
            }
        }
    }

    @Override
    public final void dismissAnimated() {
        hideEditor(true);
    }

    @Override
    public final boolean handleBackPress() {
        // Returns false while hidden so the press falls to other handlers; when shown,
        // selectionController handles it and the press counts as consumed.
        if (!isEditorShowing()) {
            return false;
        }
        this.selectionController.handleBack();
        return true;
    }

    /**
     * The argument is true from dismissAnimated and false from dismiss, and only the false path
     * reports a result; nothing happens while the editor is hidden.
     */
    public final void hideEditor(boolean z) {
        if (isEditorShowing()) {
            // The archived-tabs delegate is optional; its bridge loses its scroll listener, clears
            // slot 2 of its actor coordinator if an actor is pending, and applies the default
            // color if not loaded.
            ArchivedTabsDelegate archivedTabsDelegate = this.actionSheetCoordinator;
            if (archivedTabsDelegate != null) {
                TabModelBridge tabModelBridge = archivedTabsDelegate.bridge;
                RecyclerView recyclerView = tabModelBridge.recyclerView;
                if (recyclerView != null) {
                    recyclerView.s0(tabModelBridge.scrollListener);
                }
                if (tabModelBridge.actorPending) {
                    ActorCoordinator actorCoordinator = tabModelBridge.actorCoordinator;
                    actorCoordinator.actors[2] = null;
                    actorCoordinator.reset();
                    tabModelBridge.actorPending = false;
                }
                if (!tabModelBridge.isLoaded) {
                    tabModelBridge.applyColor(0, Colors.defaultColor);
                }
            }
            if (this.hasItemDecoration) {
                ActorCoordinator actorCoordinator2 = this.overlayManager;
                actorCoordinator2.actors[1] = null;
                actorCoordinator2.reset();
                this.hasItemDecoration = false;
            }
            SelectionMetrics.setState(0);
            // The result is read from the lifecycle observer before clearState runs below, so it
            // reflects the selection as it was when dismissed.
            if (!z) {
                TabListEditorCoordinator tabListEditorCoordinator = (TabListEditorCoordinator) this.tabListModelHelper.host;
                Callback k = tabListEditorCoordinator.resultCallback;
                if (k != null) {
                    k.onResult(tabListEditorCoordinator.lifecycleObserver.getResult());
                }
            }
            ScrollController gridLayoutDecoration = this.tabGridCoordinator;
            View.OnLayoutChangeListener onLayoutChangeListener = gridLayoutDecoration.layoutListener;
            // The layout listener is removed only while attached, and attached is cleared so a
            // second hide does not remove it again.
            if (onLayoutChangeListener != null && gridLayoutDecoration.attached) {
                gridLayoutDecoration.view.removeOnLayoutChangeListener(onLayoutChangeListener);
                gridLayoutDecoration.attached = false;
            }
            ArrayList arrayList = this.selectedTabs;
            arrayList.clear();
            // trimToSize releases the capacity built up by earlier shows.
            arrayList.trimToSize();
            ArrayList arrayList2 = this.unselectedTabs;
            arrayList2.clear();
            arrayList2.trimToSize();
            // Outside mode 2 the items are cleared and floatType set false, which is what makes
            // isEditorShowing false afterwards.
            if (this.editorMode != 2) {
                this.tabListModelHelper.onItemsChanged(null, null, null, false);
                this.propertyModel.o(ValueTypes.floatType, false);
                TabListEditorCoordinator tabListEditorCoordinator2 = (TabListEditorCoordinator) this.tabListModelHelper.host;
                tabListEditorCoordinator2.lifecycleObserver.clearState();
                tabListEditorCoordinator2.lifecycleObserver.notifyChanged();
                tabListEditorCoordinator2.lifecycleObserver.applyItems(null, null, false);
            }
            ArchivedTabsDelegate archivedTabsDelegate2 = this.actionSheetCoordinator;
            if (archivedTabsDelegate2 != null) {
                archivedTabsDelegate2.bridge.onEditorHidden();
            }
        }
    }

    public final boolean isEditorShowing() {
        // Without tabGridCoordinator the editor counts as hidden whatever the property model
        // holds.
        if (this.tabGridCoordinator == null) {
            return false;
        }
        return this.propertyModel.i(ValueTypes.floatType);
    }

    public final void destroyActionViews() {
        // Destroys each action item's state listener where one is set; updateItems calls this
        // before clearing the list so old items release their listeners.
        PropertyListAdapter2 propertyListAdapter = this.listModel;
        if (propertyListAdapter != null) {
            ArrayList items = propertyListAdapter.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                ActorStateListener actorStateListener = (ActorStateListener) ((PropertyModel) items.get(i)).h(FieldTypes2.stateListenerKey);
                if (actorStateListener != null) {
                    actorStateListener.destroy();
                }
            }
        }
    }

    /**
     * The argument is the tab model's incognito flag at both call sites. Mode 1 takes colors from
     * TabColors; other modes use a fixed resource color when incognito and the default background
     * color otherwise.
     */
    public final void updateColors(boolean z) {
        Context context = this.activity;
        int editorColor = this.editorMode == 1 ? TabColors.getEditorColor(context, z) : z ? context.getColor(2131165476) : DefaultColorUtils.getDefaultBgColor(context);
        // The second color is computed the same way and stored under a separate key.
        int editorColor2 = this.editorMode == 1 ? TabColors.getEditorColor(context, z) : z ? context.getColor(2131165476) : DefaultColorUtils.getDefaultBgColor(context);
        ColorStateList colorStateList = context.getColorStateList(z ? 2131165577 : 2131165585);
        PropertyModel propertyModel = this.propertyModel;
        propertyModel.q(ValueTypes.stringType, editorColor);
        propertyModel.q(ValueTypes.bytesType, editorColor2);
        propertyModel.s(ValueTypes.setType, colorStateList);
        propertyModel.s(ValueTypes.listType, colorStateList);
        propertyModel.o(ValueTypes.longType, z);
        // Each action item, once the list exists, gets the same tint list for icon and background.
        PropertyListAdapter2 propertyListAdapter = this.listModel;
        if (propertyListAdapter != null) {
            ArrayList items = propertyListAdapter.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                PropertyModel propertyModel2 = (PropertyModel) items.get(i);
                propertyModel2.s(FieldTypes2.iconTint, colorStateList);
                propertyModel2.s(FieldTypes2.backgroundTint, colorStateList);
            }
        }
    }

    @Override
    public final int getDismissState() {
        // The result, 1 when hidden and 0 when shown, is taken before handleBack runs, so it
        // reflects the state at the moment of the call.
        int i = !isEditorShowing() ? 1 : 0;
        this.selectionController.handleBack();
        return i;
    }

    @Override
    public final void dismiss() {
        hideEditor(false);
    }

    @Override
    public final boolean isVisible() {
        return isEditorShowing();
    }

    @Override
    public final void show(List list, List list2, IntPair intPair) {
        // The overlay is attached only once across repeated shows; hideEditor clears the flag when
        // it detaches.
        if (!this.hasItemDecoration) {
            this.hasItemDecoration = true;
            this.overlayManager.attach(1, this.editorLayout, null);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // lastShown is static in SelectionMetrics, so the histogram records milliseconds since the
        // previous show from any coordinator; the first show records nothing. E.g. shows at 10,000
        // and 12,500 ms record 2,500.
        Long l = SelectionMetrics.lastShown;
        if (l != null) {
            HistogramRecorder.record(currentTimeMillis - l.longValue(), "Android.TabMultiSelectV2.TimeSinceLastShown");
        }
        SelectionMetrics.lastShown = Long.valueOf(currentTimeMillis);
        ScrollController scrollController = this.tabGridCoordinator;
        scrollController.updateLayoutListener();
        scrollController.updateLayout();
        // The incoming lists are copied into this coordinator's own lists, so later changes to the
        // caller's lists do not reach them.
        ArrayList arrayList = this.selectedTabs;
        arrayList.clear();
        arrayList.addAll(list);
        ArrayList arrayList2 = this.unselectedTabs;
        arrayList2.clear();
        arrayList2.addAll(list2);
        this.tabListModelHelper.onItemsChanged(list, list2, intPair, false);
        this.editorLayout.d0.b(false);
        // Setting floatType true marks the editor shown; shortType tells the view whether this is
        // mode 2.
        this.propertyModel.o(ValueTypes.floatType, true);
        this.propertyModel.o(ValueTypes.shortType, this.editorMode == 2);
        // Colors follow the current tab model's incognito state at each show.
        updateColors(((TabModel) this.tabModelSupplier.get()).isIncognito());
    }

    @Override
    public final void onControlsHeightChanged(TabStripMetrics tabStripMetrics) {
        int height = tabStripMetrics.getHeight();
        this.topControlsHeight = height;
        // The published height is top plus bottom, e.g. a top of 56 and a bottom of 0 gives 56.
        this.propertyModel.q(ValueTypes.objectType, height + this.bottomControlsHeight);
    }

    @Override
    public final void setSelectedTabIds(Set set) {
        // The tracker receives its own HashSet copy of the ids; an empty unselected list is passed
        // as null, and the stored lists are reused with a final true argument.
        HashSet hashSet = new HashSet(set);
        this.observerRegistry.setSelectedItems(hashSet);
        this.tabListModelHelper.onItemsChanged(this.selectedTabs, this.unselectedTabs.isEmpty() ? null : this.unselectedTabs, null, true);
    }

    @Override
    public final CallbackSupplier getVisibilityProperty() {
        return this.editorVisibility;
    }

    @Override
    public final boolean isExpanded() {
        return false;
    }

    @Override
    public final void updateItems(ArrayList arrayList) {
        PropertyListAdapter2 propertyListAdapter = this.listModel;
        SelectionTracker selectionTracker = this.observerRegistry;
        // On the first call the action list and its menu delegate are built once and kept, and
        // later calls reuse them; editorToolbar must be set by then, since its action view layout
        // hosts the menu.
        if (propertyListAdapter == null) {
            this.listModel = new PropertyListAdapter2();
            TabListEditorActionViewLayout tabListEditorActionViewLayout = this.editorToolbar.y1;
            TabListEditorDelegate delegate = new TabListEditorDelegate();
            delegate.actionItems = new LinkedHashMap();
            Activity activity = delegate.activity = this.activity;
            delegate.actionViewLayout = tabListEditorActionViewLayout;
            ItemModelList itemModelList = delegate.modelList = new ItemModelList();
            ItemListAdapter adapter = new ActionListAdapter(delegate, itemModelList);
            // View type 0 inflates a fixed item layout and binds it with ActionItemBinder.
            adapter.registerType(0, new InflatingViewBuilder(2131624499), new ActionItemBinder());
            TouchTrackingListView listView = (TouchTrackingListView) (delegate.contentView = LayoutInflater.from(activity)
                    .inflate(2131624037, null)).findViewById(2130772283);
            delegate.listView = listView;
            listView.setAdapter(adapter);
            listView.setDivider(null);
            listView.setItemsCanFocus(true);
            ActionMenuCallback menuCallback = new ActionMenuCallback();
            menuCallback.delegate = delegate;
            tabListEditorActionViewLayout.W.e(menuCallback, true);
            tabListEditorActionViewLayout.e0 = delegate;
            // The delegate observes the same selection tracker as this coordinator.
            selectionTracker.addObserver(delegate);
            ListModelHolder listModel = this.listModel;
            DelegateState delegateState = new DelegateState();
            listModel.setCallback(new DelegateCallback(listModel, delegate, delegateState));
        }
        // Each call replaces the whole item list: old action views are destroyed, the list
        // cleared, then every TabGroupItemModel is bound and added with the list's listener
        // registered on its model.
        destroyActionViews();
        this.listModel.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TabGroupItemModel tabGroupItemModel = (TabGroupItemModel) arrayList.get(i);
            tabGroupItemModel.bindTabGroup(this.tabModelSupplier, selectionTracker, this, this.isGridLayout ? 1 : 0);
            PropertyListAdapter2 propertyListAdapter3 = this.listModel;
            PropertyModel propertyModel = tabGroupItemModel.propertyModel;
            propertyListAdapter3.add(propertyModel);
            propertyModel.a(propertyListAdapter3.listener);
        }
        // Colors are reapplied so the newly added items get the current tints.
        updateColors(((TabModel) this.tabModelSupplier.get()).isIncognito());
    }
}
