/*
 * Applies tab group actions by funnelling both interface methods into runWithTabModel, which
 * fetches the tab model from the supplier on every call, picks the tabs to act on, optionally sets
 * a group token, and moves each tab, with the callback's start and end around the moves.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

/** Implementation of {@link TabGroupActionSink} that applies group actions to the tab model. */
public final class TabGroupActionRunner implements TabGroupActionSink {
  public final Supplier<TabModelDelegate2> contextSupplier;

  public TabGroupActionRunner(Supplier<TabModelDelegate2> contextSupplier) {
    this.contextSupplier = contextSupplier;
  }

  public final void runWithTabModel(
      Function<TabModelDelegate2, List<Tab>> tabsProvider,
      boolean selectTab,
      TabActionCallback callback,
      Token tokenToUse) {
    TabModelDelegate2 tabModel = contextSupplier.get();
    List<Tab> tabsToMove = tabsProvider.apply(tabModel);
    // With no tabs nothing happens: no callback fires and no token is set.
    if (tabsToMove == null || tabsToMove.isEmpty()) {
      return;
    }

    if (callback != null) {
      callback.onStart(0, true);
    }
    if (tokenToUse != null) {
      tabModel.setTabGroupToken(tokenToUse);
    }
    applyToTabs(tabModel, tabsToMove, selectTab);
    if (callback != null) {
      callback.onEnd(0, 0);
    }
  }

  public static void applyToTabs(TabModelDelegate2 tabModel, List<Tab> tabs, boolean selectTab) {
    for (Tab tab : tabs) {
      tabModel.moveTab(tab.getId(), selectTab);
    }
  }

  @Override
  public void closeGroup(Token tabGroupToCloseToken) {
    // Closing reuses the group's token both to find its tabs and as the token to set, without
    // selection or callback.
    runWithTabModel((tabModel) -> tabModel
            .getTabs(tabGroupToCloseToken), false, null, tabGroupToCloseToken);
  }

  @Override
  public void updateGroupTabs(
      List<Integer> tabIdsToAdd,
      boolean selectTab,
      boolean shouldGroup,
      TabActionCallback callback) {
    // A null token leaves the tab model's group token untouched.
    runWithTabModel((tabModel) -> tabModel
            .getTabsMatching(tabIdsToAdd), selectTab, callback, null);
  }
}
