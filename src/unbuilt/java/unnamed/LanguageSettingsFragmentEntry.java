/*
 * Registers the app language preference of LanguageSettings with the search registry, but only
 * when LanguageSettings.n2 returns true. In that case, if the profile's "translate.enabled" pref
 * is false, it also calls LanguageSettings.o2(false, false).
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.language.settings.LanguageSettings;
import org.chromium.chrome.browser.profiles.Profile;

public final class LanguageSettingsFragmentEntry extends BaseSearchIndexer {

    public LanguageSettingsFragmentEntry(String name, int entry, boolean enabled) {
        super(name, entry, enabled);
    }

    @Override
    public final void registerEntries(Context context, PreferenceRegistry registry, Profile profile) {
        if (LanguageSettings.n2()) {
            registry.addPreference(LanguageSettings.class.getName(), 2132019188, "app_language_preference", null);
            // The pref is read through the PrefServiceBridge for the given profile.
            if (!PrefServiceBridge.getForProfile(profile).getBoolean("translate.enabled")) {
                LanguageSettings.o2(false, false);
            }
        }
    }
}
