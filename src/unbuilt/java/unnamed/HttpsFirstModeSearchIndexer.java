/*
 * Trims the settings search index for the HTTPS-First Mode settings screen, keyed by that
 * fragment's class name, hiding preference rows that should not appear for this user or profile.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.safe_browsing.AdvancedProtectionStatusManagerAndroidBridge;
import org.chromium.chrome.browser.ssl.HttpsFirstModeSettingsFragment;

public final class HttpsFirstModeSearchIndexer extends BaseSearchIndexer {
    public HttpsFirstModeSearchIndexer(String name, int secondsTimeout, boolean flag) {
        super(name, secondsTimeout, flag);
    }

    @Override
    public void updateIndex(Context context, PreferenceRegistry preferenceRegistry, Profile profile) {
        String canonicalName = HttpsFirstModeSettingsFragment.class.getName();
        HttpsFirstModeSearchIndexer searchIndexer = HttpsFirstModeSettingsFragment.o1;
        SettingsIndexState.ensureInitialized();

        // The advanced protection warning row is excluded unless the user is under advanced
        // protection.
        if (!AdvancedProtectionStatusManagerAndroidBridge.isUnderAdvancedProtection()) {
            preferenceRegistry.excludeKey(
                    canonicalName, "enforced_by_advanced_protection_warning");
        }

        // The mode variant row is excluded whenever l2 returns false for this profile.
        if (!HttpsFirstModeSettingsFragment.l2(profile)) {
            preferenceRegistry.excludeKey(
                    canonicalName, "https_first_mode_variant");
        }
    }
}
