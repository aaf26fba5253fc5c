/*
 * Immutable value that bundles a tab with its tab model and its index, all assigned once in the
 * constructor.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabLaunchInfo {
   public final Tab tab;
   public final TabModel tabModel;
   public final int tabIndex;

   public TabLaunchInfo(int tabIndex, Tab tab, TabModel tabModel) {
      this.tab = tab;
      this.tabModel = tabModel;
      this.tabIndex = tabIndex;
      if (tabModel.k() == 0) {
         tab.isCustomTab();
      }

   }
}
