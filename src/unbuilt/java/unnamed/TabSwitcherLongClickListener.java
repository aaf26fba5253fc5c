/*
 * Builds and shows an overflow list menu when the tab switcher button is long-pressed. It reads
 * the tab model orchestrator from the factory's BooleanCell and derives three flags: whether the
 * current model is off the record, whether incognito tabs exist, and whether incognito opens as a
 * window. Those flags select which numbered items buildMenuItem adds. When the orchestrator has
 * started and the current model passes F3, a pin check on the current tab's group picks one more
 * item. The menu is then wired to menuCallback, padded, anchored to the button and shown, and a
 * tracker event is fired.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.listmenu.ListMenuButton;

public final class TabSwitcherLongClickListener implements View.OnLongClickListener {
    public OverflowMenuItemFactory menuController;
    public Callback menuCallback;
    public Profile menuProfile;

    @Override
    public final boolean onLongClick(View v) {
        OverflowMenuItemFactory overflowMenuItemFactory = this.menuController;
        Callback callback = this.menuCallback;
        Profile profile = this.menuProfile;
        Context context = v.getContext();
        // The cast requires this listener to sit on a ListMenuButton; any other view throws
        // ClassCastException.
        ListMenuButton listMenuButton = (ListMenuButton) v;
        BooleanCell booleanCell = overflowMenuItemFactory.orchestratorSupplier;
        TabModelOrchestrator tabModelOrchestrator = (TabModelOrchestrator) booleanCell.value;
        boolean isOffTheRecord = false;
        // i starts at 1 and drops to 0 only when the pin check fails or the model has no profile;
        // it then selects item 5 or item 6.
        int i = 1;
        if (tabModelOrchestrator != null && tabModelOrchestrator.isOffTheRecord()) {
            isOffTheRecord = true;
        }
        boolean hasIncognitoTabs = tabModelOrchestrator != null && tabModelOrchestrator.getModelByIncognito(true).getCount() > 0;
        boolean shouldOpenIncognitoAsWindow = IncognitoUtils.shouldOpenIncognitoAsWindow();
        ItemList8 items = new ItemList8();
        items.add(overflowMenuItemFactory.buildMenuItem(1));
        // With window mode on and an off-the-record model holding incognito tabs, the list becomes
        // 1, 4, 0, 3, 7, 8. With window mode off it is 1, 0, 2, 3. With window mode on and a
        // regular model it is 1, 0, 2, 7, 8.
        if (shouldOpenIncognitoAsWindow && isOffTheRecord && hasIncognitoTabs) {
            items.add(overflowMenuItemFactory.buildMenuItem(4));
        }
        items.add(overflowMenuItemFactory.buildMenuItem(0));
        if (!shouldOpenIncognitoAsWindow || !isOffTheRecord) {
            items.add(overflowMenuItemFactory.buildMenuItem(2));
        }
        if (!shouldOpenIncognitoAsWindow || isOffTheRecord) {
            items.add(overflowMenuItemFactory.buildMenuItem(3));
        }
        if (shouldOpenIncognitoAsWindow) {
            items.add(overflowMenuItemFactory.buildMenuItem(7));
            items.add(overflowMenuItemFactory.buildMenuItem(8));
        }
        // Reads the cell again; the pin item is added only when the orchestrator is non-null and
        // started.
        TabModelOrchestrator tabModelOrchestrator2 = (TabModelOrchestrator) booleanCell.value;
        if (tabModelOrchestrator2 != null && tabModelOrchestrator2.started) {
            TabModel model = tabModelOrchestrator2.getCurrentModel();
            if (model.F3()) {
                Tab tab = (Tab) tabModelOrchestrator2.tabCreatorSupplier.get();
                Token tabGroupId = tab != null ? tab.getTabGroupId() : null;
                HostFragment hostFragment = (HostFragment) overflowMenuItemFactory.toolbar.hostFragment;
                Profile profile2 = model.getProfile();
                // A null profile counts as not pinned, and an off-the-record profile builds the
                // checker with a null sync service.
                if (!(profile2 == null ? false : new PinnedTabsChecker(hostFragment.hostContext, !profile2.isOffTheRecord() ? TabGroupSyncFactory.create(profile2) : null, model).isPinned(tabGroupId))) {
                    i = 0;
                }
                if (i != 0) {
                    items.add(overflowMenuItemFactory.buildMenuItem(5));
                } else {
                    items.add(overflowMenuItemFactory.buildMenuItem(6));
                }
            }
        }
        MenuListenerHolder menuListenerHolder = new MenuListenerHolder();
        menuListenerHolder.listener = callback;
        AnchorViewAdapter anchorViewAdapter = ViewLayoutHelper.createCenteredPadding(listMenuButton);
        MenuItemClickHandler clickHandler = new MenuItemClickHandler();
        clickHandler.listenerHolder = menuListenerHolder;
        DualListPanel basicListMenu = ListMenus.getBasicListMenu(context, items, clickHandler);
        // The same dimension is used for the primary list's top and bottom padding, while its
        // start and end padding are kept.
        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(2131234741);
        View view = basicListMenu.primaryListView;
        view.setPaddingRelative(view.getPaddingStart(), dimensionPixelOffset, view.getPaddingEnd(), dimensionPixelOffset);
        MenuAnchorState anchorState = new MenuAnchorState();
        anchorState.menu = basicListMenu;
        anchorState.anchorView = anchorViewAdapter;
        listMenuButton.e(anchorState, false);
        listMenuButton.g();
        FeatureTrackerUtil.getTrackerForProfile(profile).notifyEvent("tab_switcher_button_long_clicked");
        // Returning true consumes the long press, so Android does not also deliver a click.
        return true;
    }
}
