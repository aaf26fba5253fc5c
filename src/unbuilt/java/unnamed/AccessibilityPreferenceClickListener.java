/*
 * Handles a click on an accessibility settings preference, and the variant byte fixed at
 * construction picks the action. A nonzero variant opens the all-site-settings page for one
 * category, passing the category key and a title in a Bundle. Zero launches the system captioning
 * settings. settingsFragment must be set before any click, because both branches read it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.components.browser_ui.accessibility.AccessibilitySettings;
import org.chromium.components.browser_ui.site_settings.AllSiteSettings;

public final class AccessibilityPreferenceClickListener implements PreferenceClickListener2 {
   public AccessibilitySettings settingsFragment;
   public final byte variant;

   public AccessibilityPreferenceClickListener(byte variant) {
      this.variant = variant;
   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      AccessibilitySettings settings = this.settingsFragment;
      if (this.variant != 0) {
         SettingsCompanion companion = AccessibilitySettings.r1;
         Bundle arguments = new Bundle();
         arguments.putString("category", TypeMapper.toKey(28));
         arguments.putString("title", settings.a1(2132023256));
         SettingsHelper helper = settings.l1;
         Context context = settings.O1();
         helper.getClass();
         SettingsNavigationFactory.a(context).f(settings.O1(), AllSiteSettings.class, arguments, true);
      } else {
         SettingsCompanion companion = AccessibilitySettings.r1;
         Intent intent = new Intent("android.settings.CAPTIONING_SETTINGS");
         // FLAG_ACTIVITY_NEW_TASK lets the system settings activity start in its own task.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         settings.X1(intent);
      }

      // Both branches report the click as handled.
      return true;
   }
}
