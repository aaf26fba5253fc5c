/*
 * Observes the activity's tab provider and keeps the owner in step with the active tab. Content,
 * update and tab-change events refresh the owner. The active tab's helper receives the owner's
 * controller, a task runner when the feature allows, and the specs provider. destroy unhooks the
 * sheet observer and the pref registrar, stops observing and detaches the helper of the last tab.
 */
package unnamed;

import android.os.Handler;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.components.prefs.PrefChangeRegistrar;

public final class TabProviderObserver extends ActiveTabObserver {
   public final TabModelOwner owner;
   public Tab activeTab;

   public TabProviderObserver(TabModelOwner owner, ActivityTabProvider tabProvider) {
      this.owner = owner;
      super(tabProvider, false);
   }

   @Override
   public final void onTabContentChanged(Tab tab) {
      this.owner.refreshState();
   }

   @Override
   public final void onTabUpdated(Tab tab) {
      this.owner.refreshState();
   }

   @Override
   public final void onTabImplChanged(TabImpl tab) {
      this.owner.updateForTab(tab, false);
   }

   @Override
   public final void onActiveTabChanged(Tab tab) {
      // The helpers are rewired before refreshState runs.
      this.updateActiveTab(tab);
      this.owner.refreshState();
   }

   @Override
   public final void destroy() {
      TabModelOwner owner = this.owner;
      // The sheet observer is removed only when both the controller and the observer are set.
      if (owner.sheetController != null && owner.sheetObserver != null) {
         ((SheetManager) owner.sheetController).removeObserver(owner.sheetObserver);
      }

      PrefChangeRegistrar registrar = owner.prefChangeRegistrar;
      if (registrar != null) {
         // The field is cleared after b() is called, so a second destroy skips the registrar.
         registrar.b();
         owner.prefChangeRegistrar = null;
      }

      super.destroy();
      // Passing null after super.destroy detaches the last tab's helper and tells the owner there
      // is no tab.
      this.updateActiveTab(null);
   }

   public final void updateActiveTab(Tab tab) {
      // The previous tab's helper is cleared only while that tab is not destroyed.
      if (this.activeTab != null && !this.activeTab.isDestroyed()) {
         TabHelperG tabHelper = TabHelperG.from(this.activeTab);
         tabHelper.controller = null;
         tabHelper.taskRunner = null;
         tabHelper.setSpecsProvider(null);
      }

      this.activeTab = tab;
      TabModelOwner owner = this.owner;
      if (tab != null && !tab.isDestroyed()) {
         TabHelperG helper = TabHelperG.from(tab);
         Controller controller = owner.controller;
         BookmarkLogger specsSupplier = owner.specsProviderSupplier;
         helper.controller = controller;
         // A task runner is built only when the feature is enabled.
         if (FeatureSwitch.taskRunnerFeature.isEnabled()) {
            ActivityHost activityHost = owner.activityHost;
            TabHelperTaskRunner runner = new TabHelperTaskRunner();
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one.
            runner.handler = new Handler();
            TabHelperTask task = new TabHelperTask();
            // The runner and the task hold references to each other.
            task.runner = runner;
            runner.task = task;
            runner.activityHost = activityHost;
            helper.taskRunner = runner;
         }

         // The specs provider is set only when the supplier currently holds one.
         if (specsSupplier.get() != null) {
            helper.setSpecsProvider((SideUiSpecsProvider) specsSupplier.get());
         }
      }

      // The owner is updated for every tab passed in, including null or destroyed ones.
      owner.updateForTab(tab, false);
   }
}
