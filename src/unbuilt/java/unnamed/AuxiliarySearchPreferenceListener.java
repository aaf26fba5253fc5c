/*
 * Handles a preference toggle: it writes the new Boolean value into the
 * "auxiliary_search.browsing_data_donation_enabled" pref, then makes a native call with the
 * fragment's g1 field and the entry point built for type 5.
 */
package unnamed;

import J.N;

import androidx.preference.Preference;

import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.chrome.browser.tasks.tab_management.TabsSettings;
import org.chromium.components.prefs.PrefService;

public final class AuxiliarySearchPreferenceListener implements PreferenceChangeListener {
  public TabsSettings settings;
  public PrefService prefService;

  @Override
  public final boolean onPreferenceChange(Preference preference, Object obj) {
    ChromeBaseSettingsFragment fragment = this.settings;
    PrefService service = this.prefService;
    SearchIndexProvider indexProvider = TabsSettings.l1;
    service.f("auxiliary_search.browsing_data_donation_enabled", (Boolean) obj);
    N.VOO(43, fragment.g1, SearchEntryPoints.forType(5));
    // Returning true tells the preference framework to accept and store the new value.
    return true;
  }
}
