/*
 * Forwards tab events into an ActivityTabProvider. State changes other than 8 set the provider's
 * tab through k. Active-tab changes with state 2 store the tab source's current tab in the
 * provider's Z holder.
 */
package unnamed;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;

public final class ActivityTabObserver implements StateListener6 {
   public ActivityTabProvider provider;

   @Override
   public final void onStateChanged(int state) {
      ActivityTabProvider provider = this.provider;
      if (8 != state) {
         TabSource tabSource = provider.W;
         Tab currentTab = tabSource != null ? tabSource.getCurrentTab() : null;
         Tab tab;
         // Only state 1 passes the source's current tab. Every other state except 8 passes null,
         // as does a missing tab source.
         if (state == 1) {
            tab = currentTab;
         } else {
            tab = null;
         }

         provider.k(tab);
      }
   }

   @Override
   public final void onActiveTabChanged(int state) {
      ActivityTabProvider provider = this.provider;
      TabSource tabSource = provider.W;
      if (tabSource != null && 2 == state) {
         provider.Z.set(tabSource.getCurrentTab());
      }

   }
}
