/*
 * Saves tab persistence state whenever a tab changes index, is destroyed or navigates; each of
 * these callbacks runs saveTabState for the id held in tabId. Nothing happens until the
 * persistence manager has started. When both the normal and the incognito models are empty, a
 * status and two preference entries are written; otherwise the tab model and the current tab are
 * saved.
 */
package unnamed;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.tab.Tab;

public final class TabGroupEvent extends TabModelSelectorObserver3 {
  public int tabId;
  public TabObserverImpl persistenceStore;

  public TabGroupEvent(TabModelOrchestrator persistenceStore) {
    super(persistenceStore);
  }

  @Override
  public final void onTabIndexChanged(Tab tab, int index) {
    saveTabState();
  }

  @Override
  public final void onTabDestroyed(Tab tab) {
    saveTabState();
  }

  public final void saveTabState() {
    int tabId = this.tabId;
    TabModelOrchestrator persistenceManager = persistenceStore;
    // Before the manager has started, all three events are ignored.
    if (!persistenceManager.started) return;
    // Adds the counts of the normal (false) and incognito (true) models; this branch runs only
    // when both are empty.
    if (persistenceManager.getModelByIncognito(false).getCount()
        + persistenceManager.getModelByIncognito(true).getCount() == 0) {
      ActivityValidator.saveStatus(tabId, 3);
      // Both preference keys are built from the string form of the tab id.
      String persistencyId = String.valueOf(tabId);
      String tabUrl = PrefKeyFactory.tabUrlPrefix.createKey(persistencyId);
      String tabState = PrefKeyFactory.tabStatePrefix.createKey(persistencyId);

      SharedPreferencesManager prefs = ChromeSharedPreferences.getInstance();
      // A missing version entry reads as 0, so a first run also takes the branch below.
      int preferenceCleanupVersion =
          prefs.readInt("Chrome.TabPersistence.StoreManagerVersion", 0);
      // When the stored version isn't 4, prefs.i is called on both key prefixes, and then prefs.l
      // with 4 and the version key.
      if (4 != preferenceCleanupVersion) {
        // Clean up all preferences from the previous version.
        prefs.i(PrefKeyFactory.tabUrlPrefix);
        prefs.i(PrefKeyFactory.tabStatePrefix);
        prefs.l(4, "Chrome.TabPersistence.StoreManagerVersion");
      }

      ChromeSharedPreferences.getInstance().l(3, tabUrl);
      ChromeSharedPreferences.getInstance().l(3, tabState);
      return;
    }

    // Non-empty case: the tab model is saved before the current tab.
    ActivityValidator.saveTabModel(tabId, persistenceManager);
    ActivityValidator.saveCurrentTab(tabId, persistenceManager, persistenceManager.getCurrentTab());
  }

  @Override
  public final void onTabNavigated(int launchType, int creationState, Tab tab, boolean userAction) {
    this.saveTabState();
  }
}
