/*
 * Presents a tab grid and its group dialog, mirroring the tab model and several boolean suppliers
 * into a PropertyModel and two boolean flows. The constructor wires callbacks into the tab model
 * supplier, the enabled and incognito suppliers, the observer list and the lazy dialog holder,
 * then computes the first flow values. hasPreviousSupplier tracks whether the bottom sheet or
 * group dialog is showing. hasNextSupplier, which getVisibilityFlow returns, also turns true for a
 * pending click or when isIncognitoSupplier holds true. Back handling in getMaxAttempts tries the
 * sheet, the pending click and the dialog in turn.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;
import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabSwitcherPresenter implements TabSourceProvider, ViewLifecycleListener {
    public CardObserver bottomSheetSupplier;
    public ResultSupplier tabGroupIndicator;
    public Runnable pendingOnClick;
    public final CardObserver hasNextSupplier;
    public final CardObserver hasPreviousSupplier;
    public final GridTabSource gridFilter;
    public final ValueChangeCallback tabGridObserver;
    public final Callback onTabClosed;
    public final TabObserver7 tabObserver;
    public final ToolbarVisibilityListener4 tabStripObserver;
    public final Callback onTabAddedCallback;
    public final Callback onModelChangedCallback;
    public final Callback onTabCloseCallback;
    public final Context context;
    public final TabView tabListDelegate;
    public final TabIndexResolver tabManager;
    public final Callback onTabSelectedCallback;
    public final CardObserver tabModelSupplier;
    public boolean isEmpty;
    public final LazyDialogSupplier tabMetadataHolder;
    public final PropertyModel propertyModel;
    public final FrameLayout containerLayout;
    public final Runnable onTabSwitcherClick;
    public final CardObserver isEnabledSupplier;
    public final CardObserver isIncognitoSupplier;
    public final TipsDelegate observers;
    public final Runnable onSelectRunnable;
    public final CardObserver sourceSupplier;
    
    public TabSwitcherPresenter(Context _context, TabView _tabListDelegate, CardObserver _tabModelSupplier, LazyDialogSupplier _tabMetadataHolder, PropertyModel _propertyModel, FrameLayout _containerLayout, Runnable _onTabSwitcherClick, CardObserver _isEnabledSupplier, CardObserver _isIncognitoSupplier, Callback _onTabSelectedCallback, TabIndexResolver _tabManager, TipsDelegate _observers, Runnable _onSelectRunnable, CardObserver _sourceSupplier) {
        // Both flows start false until refreshVisibilityState runs at the end of the constructor.
        Boolean initial = Boolean.FALSE;
        this.hasNextSupplier = Flows.of(initial);
        this.hasPreviousSupplier = Flows.of(initial);
        GridTabSource source = new GridTabSource();
        source.presenter = this;
        this.gridFilter = source;
        TabModelObserver4 modelObserver = new TabModelObserver4();
        modelObserver.owner = this;
        this.tabGridObserver = new ValueChangeCallback(modelObserver);
        // Each PresenterCallback is told apart by its byte tag: 0 for onTabClosed, 1 for the
        // incognito observer, 2 for the enabled observer, 3 for onTabCloseCallback and 4 for the
        // dialog holder.
        PresenterCallback closedCallback = new PresenterCallback((byte) 0);
        closedCallback.presenter = this;
        this.onTabClosed = closedCallback;
        TabObserver7 tabObserver = new TabObserver7();
        tabObserver.owner = this;
        this.tabObserver = tabObserver;
        ToolbarVisibilityListener4 stripObserver = new ToolbarVisibilityListener4();
        stripObserver.owner = this;
        this.tabStripObserver = stripObserver;
        PresenterCallback addedCallback = new PresenterCallback((byte) 1);
        addedCallback.presenter = this;
        this.onTabAddedCallback = addedCallback;
        PresenterCallback modelChangedCallback = new PresenterCallback((byte) 2);
        modelChangedCallback.presenter = this;
        this.onModelChangedCallback = modelChangedCallback;
        PresenterCallback closeCallback = new PresenterCallback((byte) 3);
        closeCallback.presenter = this;
        this.onTabCloseCallback = closeCallback;
        this.context = _context;
        this.tabListDelegate = _tabListDelegate;
        this.tabManager = _tabManager;
        this.onTabSelectedCallback = _onTabSelectedCallback;
        this.tabModelSupplier = _tabModelSupplier;
        // The value returned by addObserver is taken as the current model; isEmpty is true when it
        // is null or when F3() returns false.
        TabModel model = (TabModel) _tabModelSupplier.addObserver(this.tabGridObserver, 3);
        this.isEmpty = model == null || !model.F3();
        this.tabMetadataHolder = _tabMetadataHolder;
        PresenterCallback dialogCallback = new PresenterCallback((byte) 4);
        dialogCallback.presenter = this;
        _tabMetadataHolder.onAvailable(dialogCallback);
        this.propertyModel = _propertyModel;
        this.containerLayout = _containerLayout;
        this.onTabSwitcherClick = _onTabSwitcherClick;
        this.isEnabledSupplier = _isEnabledSupplier;
        _isEnabledSupplier.addObserver(this.onModelChangedCallback, 3);
        this.isIncognitoSupplier = _isIncognitoSupplier;
        _isIncognitoSupplier.addObserver(this.onTabAddedCallback, 3);
        this.observers = _observers;
        _observers.addObserver(this.tabStripObserver);
        this.onSelectRunnable = _onSelectRunnable;
        this.sourceSupplier = _sourceSupplier;
        // Runs last, after every supplier field it reads has been assigned; bottomSheetSupplier is
        // still null here, which it handles.
        this.refreshVisibilityState();
    }

    @Override
    public final Boolean getPreviousTabSelection() {
        return null;
    }
    
    public final int getCurrentTabId() {
        // When R().get() yields no tab the result is -1; otherwise the tab's id is mapped to a
        // list index through the index map, so the tab model supplier must already hold a model.
        Tab tab = (Tab) ((TabModel) this.tabModelSupplier.value).R().get();
        int index;
        if (tab != null) {
            int id = tab.getId();
            index = this.tabManager.listModel.indexMap.indexOfTab(id);
        } else {
            index = -1;
        }
        return index;
    }

    @Override
    public final void notifyTabSelected(int i) {
        this.onTabSelectedCallback.onResult(i);
    }
    
    public final TabGridDialogCoordinator getCurrentGroupPresenter() {
        LazyValue3 holder = this.tabMetadataHolder;
        // Returns null while the lazy holder is uninitialized, so asking for the dialog here never
        // forces it to be built.
        return !holder.delegate.isInitialized() ? null : (TabGridDialogCoordinator) holder.obtain();
    }
    
    public final void dismissDialog() {
        // Hides the group dialog if one has been built, then hides the bottom sheet when one is
        // supplied and visible.
        TabGridDialogCoordinator dialog = getCurrentGroupPresenter();
        if (dialog != null) {
            dialog.dialogMediator.hideDialog(false);
        }
        CardObserver sheetSupplier = this.bottomSheetSupplier;
        BottomSheetView sheet;
        if (sheetSupplier == null) {
            sheet = null;
        } else {
            sheet = (BottomSheetView) sheetSupplier.value;
        }
        if (sheet != null && sheet.isVisible()) {
            sheet.hide();
        }
    }
    
    public final void showWideScreenState(boolean wideScreen, boolean animate) {
        boolean isTablet = LayoutUtils2.isTabletWidth(this.context.getResources().getConfiguration().screenWidthDp);
        // Wide-screen mode is turned off at tablet widths; e.g. wideScreen true on a tablet-width
        // configuration still stores enabled false, while animate passes through unchanged.
        boolean enabled = wideScreen && !isTablet;
        WideScreenState state = new WideScreenState();
        state.enabled = enabled;
        state.animate = animate;
        this.propertyModel.s(TabSwitcherProperties.WIDE_SCREEN_STATE, state);
    }
    
    public final void refreshVisibilityState() {
        // Does nothing while the enabled supplier holds false, so both flows keep their last
        // values.
        if ((Boolean) this.isEnabledSupplier.value) {
            CardObserver sheetSupplier = this.bottomSheetSupplier;
            BottomSheetView sheet = null;
            BottomSheetView currentSheet;
            if (sheetSupplier == null) {
                currentSheet = null;
            } else {
                currentSheet = (BottomSheetView) sheetSupplier.value;
            }
            boolean z = false;
            boolean overlayVisible;
            // overlayVisible is true when the bottom sheet is visible or, failing that, when the
            // group dialog's mediator reports visible.
            if (currentSheet == null || !currentSheet.isVisible()) {
                TabGridDialogCoordinator dialog = getCurrentGroupPresenter();
                if (dialog == null || !dialog.dialogMediator.isVisible()) {
                    overlayVisible = false;
                } else {
                    overlayVisible = true;
                }
            } else {
                overlayVisible = true;
            }
            this.hasPreviousSupplier.set(overlayVisible);
            CardObserver sheetSupplier2 = this.bottomSheetSupplier;
            if (sheetSupplier2 != null) {
                sheet = (BottomSheetView) sheetSupplier2.value;
            }
            // Repeats that check and also turns true for a pending click or a true incognito
            // value; e.g. no sheet, no dialog, no pending click and incognito false set both flows
            // false.
            if (sheet == null || !sheet.isVisible()) {
                TabGridDialogCoordinator dialog = getCurrentGroupPresenter();
                if (dialog != null && dialog.dialogMediator.isVisible() || this.pendingOnClick != null || (Boolean) this.isIncognitoSupplier.value) {
                    z = true;
                }
            } else {
                z = true;
            }
            this.hasNextSupplier.set(z);
        }
    }

    @Override
    public final int getMaxAttempts() {
        CardObserver sheetSupplier = this.bottomSheetSupplier;
        BottomSheetView sheet;
        if (sheetSupplier == null) {
            sheet = null;
        } else {
            sheet = (BottomSheetView) sheetSupplier.value;
        }
        int result = 0;
        // Returns 0 in four cases: the sheet handles the back press, a pending click is run, the
        // incognito supplier holds true, or an enabled presenter forwards to a visible group
        // dialog. Only when none apply is the result 1.
        if (sheet == null || !sheet.onBackPressed()) {
            Runnable pending = this.pendingOnClick;
            if (pending != null) {
                pending.run();
            } else if (!(Boolean) this.isIncognitoSupplier.value) {
                if ((Boolean) this.isEnabledSupplier.value) {
                    TabGridDialogCoordinator dialog = getCurrentGroupPresenter();
                    if (dialog != null && dialog.dialogMediator.isVisible()) {
                        dialog.getMaxAttempts();
                        return result;
                    }
                }
                result = 1;
            }
        }
        return result;
    }
    
    public final void selectTabGroup(Token token, boolean z) {
        // The group's tabs come from L1. An empty list is handed to the dialog as null. Only a
        // non-empty group with z true moves the selection, and only when the group's index is not
        // -1.
        List list = ((TabModel) this.tabModelSupplier.value).L1(token);
        if (list.isEmpty()) {
            list = null;
        } else if (z) {
            int index = this.tabManager.listModel.indexMap.indexOfGroup(token);
            if (index != -1) {
                this.setSelectedTab(index);
            }
        }
        ((TabGridDialogCoordinator) this.tabMetadataHolder.obtain()).setTabs(list);
    }
    
    public final void setSelectedTab(int selectedIndex) {
        // onSelectRunnable runs before the index is passed to the model under SELECTED_INDEX.
        this.onSelectRunnable.run();
        WritableKey key = TabSwitcherProperties.SELECTED_INDEX;
        Integer index = selectedIndex;
        this.propertyModel.s(key, index);
    }
    
    public final void refreshTabList() {
        // Skipped while disabled; otherwise the list from C2() goes to the delegate, then the
        // current tab is selected, whose index is -1 when no tab is selected.
        if ((Boolean) this.isEnabledSupplier.value) {
            List list = ((TabModel) this.tabModelSupplier.value).C2();
            this.tabListDelegate.updateTabs(list);
            setSelectedTab(getCurrentTabId());
        }
    }

    @Override
    public final TabSource getSourceForTab(Tab tab) {
        TabModel model = (TabModel) this.tabModelSupplier.value;
        // The grid source is offered only for a tab whose incognito flag matches the current model
        // and that b4 accepts; any other tab gets null.
        return model.isIncognito() == tab.isIncognito() && model.b4(tab) ? this.gridFilter : null;
    }

    @Override
    public final ActionConfig createTabInfo(Tab tab, Supplier supplier) {
        // The supplier must be a TabSourceSupplier, or the cast throws; its source is passed to
        // the ActionConfig along with 2.
        return new ActionConfig(2, (TabSource) ((TabSourceSupplier) supplier).get());
    }
    
    public final void updateVisibility() {
        boolean visible;
        // Visible whenever the incognito supplier holds true; otherwise visible only when a built
        // dialog's uiState holds true, and an unbuilt dialog counts as hidden.
        if (!(Boolean) this.isIncognitoSupplier.value) {
            TabGridDialogCoordinator dialog = getCurrentGroupPresenter();
            visible = false;
            if (dialog == null ? false : ((Boolean) dialog.uiState.value).booleanValue()) {
                visible = true;
            }
        } else {
            visible = true;
        }
        this.propertyModel.o(TabSwitcherProperties.IS_VISIBLE, visible);
    }

    @Override
    public final TabSource getDefaultSource() {
        return null;
    }

    @Override
    public final ValueSource getVisibilityFlow() {
        return this.hasNextSupplier;
    }
}
