/*
 * Forwards each tab-model event this class overrides, whether for a single tab or a batch, to one
 * refresh call on the delegate. The tab, indices and flags are ignored. delegate must be set
 * before any event arrives.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;

public final class TabObserverAdapter5 implements TabModelObserver {
   public TabStateRefresher delegate;

   @Override
   public final void onTabClosePending(Tab tab) {
      this.delegate.refresh();
   }

   @Override
   public final void onTabShown(Tab tab, boolean flag) {
      this.delegate.refresh();
   }

   @Override
   public final void onTabMoved(Tab tab, int newIndex, int oldIndex) {
      this.delegate.refresh();
   }

   @Override
   public final void onTabDestroyed(Tab tab) {
      this.delegate.refresh();
   }

   @Override
   public final void onTabsClosed(ArrayList tabs, boolean flag, int count) {
      this.delegate.refresh();
   }

   @Override
   public final void onTabsUndoClosed(ArrayList tabs, boolean firstFlag, boolean secondFlag) {
      this.delegate.refresh();
   }

   @Override
   public final void onTabAttached(Tab tab, int index) {
      this.delegate.refresh();
   }
}
