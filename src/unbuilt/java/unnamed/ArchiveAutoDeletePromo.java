/*
 * Handles the archived-tab auto-delete promo. acceptPromo records the choice once in shared
 * preferences, logs a Yes or No event, dismisses the in-product help when the feature flag allows,
 * and then calls detach. detach removes the host observer and dependency and unbinds the property
 * model. Because of the decisionMade flag, a second acceptPromo call does nothing.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.tasks.tab_management.archived_tabs.TabArchiveSettingsFragment;
import org.chromium.ui.modelutil.PropertyModel;

public final class ArchiveAutoDeletePromo {
   public Context context;
   public PromoHost host;
   public PreferencesProvider preferences;
   public InProductHelpFacade dismisser;
   public PropertyModel model;
   public SettingsLauncher launcher;
   public ArchiveDependency dependency;
   public EventResetListener observer;
   public PropertyBinding handle;
   public byte settingState;
   public boolean active;
   public boolean decisionMade;

   /**
    * Each registration that is still held is released and its field cleared, so a repeated detach
    * skips those steps; active is cleared on every call.
    */
   public final void detach() {
      PromoHost host = this.host;
      EventResetListener observer = this.observer;
      if (observer != null && host != null) {
         host.removeObserver(observer);
         this.observer = null;
      }

      ArchiveDependency dependency = this.dependency;
      if (dependency != null) {
         // The dependency field is cleared even when there is no host to remove it from.
         if (host != null) {
            host.removeDependency(dependency, false, 0);
         }

         this.dependency.getClass();
         this.dependency = null;
      }

      PropertyBinding handle = this.handle;
      if (handle != null) {
         handle.unbind();
         this.handle = null;
      }

      this.active = false;
   }

   public final void acceptPromo() {
      SharedPreferencesManager manager = this.preferences.manager;
      // The flag is set before any preference write, so a re-entrant or repeated call cannot
      // record the decision twice.
      if (!this.decisionMade) {
         this.decisionMade = true;
         boolean openSettings;
         // A settingState of 2 chooses the branch that opens the archive settings screen instead
         // of the plain acceptance path.
         if (this.settingState == 2) {
            openSettings = true;
         } else {
            openSettings = false;
         }

         // Both keys are written as true on either branch, so the promo counts as decided even
         // when the user is sent to settings.
         manager.k("Chrome.Tab.ArchiveAutoDeleteEnabled", true);
         manager.k("Chrome.Tab.ArchiveAutoDeleteDecisionMade", true);
         if (openSettings) {
            this.launcher.launch(this.context, TabArchiveSettingsFragment.class, null, false);
            EventLogger.logEvent("Tabs.ArchivedTabAutoDeletePromo.No");
         } else {
            EventLogger.logEvent("Tabs.ArchivedTabAutoDeletePromo.Yes");
         }

         InProductHelpFacade dismisser = this.dismisser;
         // The help bubble is dismissed only when a dismisser exists and ARCHIVE_AUTO_DELETE is
         // enabled.
         if (dismisser != null && FeatureFlags17.ARCHIVE_AUTO_DELETE.isEnabled()) {
            dismisser.dismissed("IPH_ArchivedTabsAutoDeletePromo");
         }

         this.detach();
      }
   }
}
