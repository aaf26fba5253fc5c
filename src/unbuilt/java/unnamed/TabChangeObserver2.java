/*
 * Watches the provider's active-tab holder and keeps the controller in step with it. A different
 * non-null tab refreshes the tab manager and, if the tab is user-interactable, triggers
 * onTabInteractable. A null tab calls onNoTab unless the manager's value is 2. Tab state is
 * updated last in every case.
 */
package unnamed;

import java.util.Objects;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;

public final class TabChangeObserver2 extends ActiveTabObserver {
   public final ActivityHost controller;

   public TabChangeObserver2(ActivityHost controller, ActivityTabProvider activityTabProvider) {
      super(activityTabProvider.Z, false);
      this.controller = (ActivityHost)Objects.requireNonNull(controller);
   }

   @Override
   public final void onTabChanged(Tab tab) {
      ActivityHost controller = this.controller;
      TabManagerBase tabManager = controller.tabManager;
      // The previous tab must be read before currentTab is overwritten, so a real change can be
      // detected.
      Tab previousTab = controller.currentTab;
      controller.currentTab = tab;
      if (previousTab != tab && tab != null) {
         tabManager.refresh();
         if (tab.isUserInteractable()) {
            controller.onTabInteractable();
         }
      }

      if (tab == null && tabManager.get().intValue() != 2) {
         controller.onNoTab();
      }

      controller.tabState.update(false);
   }
}
