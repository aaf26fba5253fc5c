/*
 * Turns tab model events into calls to a handler's two callbacks. Showing or destroying a tab
 * reports that tab. Undoing closures reports either all tabs at once or each restored tab in list
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.chromium.chrome.browser.tab.Tab;

public final class TabChangeForwarder extends TabModelObserverAdapter {
   public final TabChangeHandler delegate;

   public TabChangeForwarder(TabChangeHandler handler, ObservedTabModel tabModel) {
      super(tabModel);
      // A null handler throws NullPointerException here, before the field is assigned.
      Objects.requireNonNull(handler);
      this.delegate = handler;
   }

   @Override
   public final void onTabShown(Tab tab, boolean flag) {
      this.delegate.onTabChanged(tab);
   }

   @Override
   public final void onTabDestroyed(Tab tab) {
      this.delegate.onTabChanged(tab);
   }

   @Override
   public final void onTabsUndoClosed(ArrayList tabs, boolean allTabs, boolean flag) {
      TabChangeHandler handler = this.delegate;
      // When allTabs is set, the tab list is not read at all.
      if (allTabs) {
         handler.onAllTabsChanged();
      } else {
         for(int i = 0; i < tabs.size(); ++i) {
            handler.onTabChanged((Tab)tabs.get(i));
         }
      }

   }
}
