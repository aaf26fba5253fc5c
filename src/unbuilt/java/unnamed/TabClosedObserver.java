/*
 * Tab observer that refreshes the owner's controller when the destroyed tab is the owner's active
 * tab.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabClosedObserver implements TabObserver3 {
   public TabSwitcherState owner;

   @Override
   public final void onTabDestroyed2(Tab tab) {
      TabSwitcherState owner = this.owner;
      // The tab is compared by reference, and destruction of any other tab is ignored.
      if (tab == owner.activeTab) {
         owner.controller.refresh();
      }
   }
}
