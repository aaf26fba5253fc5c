package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class PinnedTabObserver extends TabModelSelectorObserver3 {
   public final TabCountTracker tracker;

   public PinnedTabObserver(TabCountTracker tracker, TabModelOrchestrator modelSelector) {
      super(modelSelector);
      this.tracker = tracker;
   }

   /**
    * Each reorder adds the tab's id to tabIds, and also to pinnedTabIds when the tab is pinned.
    */
   @Override
   public final void onTabReordered(Tab tab, int newIndex, int oldIndex) {
      TabCountTracker counts = this.tracker;
      counts.tabIds.add(tab.getId());
      if (tab.getIsPinned()) {
         counts.pinnedTabIds.add(tab.getId());
      }
   }

   /**
    * Each navigation increments navigationCount, and also pinnedNavigationCount when the tab is
    * pinned; tab must be non-null.
    */
   @Override
   public final void onTabNavigated(int tabId, int result, Tab tab, boolean currentTab) {
      TabCountTracker counts = this.tracker;
      counts.navigationCount++;
      if (tab.getIsPinned()) {
         counts.pinnedNavigationCount++;
      }
   }
}
