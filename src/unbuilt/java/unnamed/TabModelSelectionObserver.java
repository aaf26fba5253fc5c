package unnamed;

import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Selects the current tab of the active tab model in the tab switcher once the pane is shown.
 */
public final class TabModelSelectionObserver implements PaneListener {
    public IncognitoTabSwitcherPane tabSwitcher;

    @Override
    public final void onShown() {
        // The tab model is read from the supplier before the enabled check, so the supplier is
        // queried even on the early-return path.
        IncognitoTabSwitcherPane activePane = this.tabSwitcher;
        TabModel model = (TabModel) ((SettableSupplier) activePane.tabModelSupplier).get();
        TabActivityComponent incognitoComponent = activePane.getTabActivityComponent();
        // Returns early when the pane's enabled value is false or no component exists; a null
        // enabled value would throw while unboxing.
        if (!((Boolean) activePane.enabledSupplier.value).booleanValue() || incognitoComponent == null) {
            return;
        }
        TabSwitcherPresenter tabSwitcherPresenter = incognitoComponent.tabSwitcherPresenter;
        // Only the active model drives selection. The component selects its tab, the presenter and
        // the property model are set to the presenter's current tab id, the filter is selected,
        // and a pending selection is flagged.
        if (model.isActiveModel()) {
            incognitoComponent.selectTab(model.C2(), true);
            tabSwitcherPresenter.setSelectedTab(tabSwitcherPresenter.getCurrentTabId());
            PropertyModel propertyModel = tabSwitcherPresenter.propertyModel;
            Integer currentTabId = tabSwitcherPresenter.getCurrentTabId();
            propertyModel.s(TypeDescriptors.descriptor4, currentTabId);
            activePane.selectFilter(true);
            activePane.selectionPending.set(Boolean.TRUE);
        }
    }

    @Override
    public final void onHidden() {
    }

    @Override
    public final void onDestroyed() {
    }
}
