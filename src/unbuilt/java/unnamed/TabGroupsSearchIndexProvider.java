/*
 * Adds settings keys, each joined to the provider's key prefix, to the given registry according to
 * the current feature and flag checks.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tasks.tab_management.TabsSettings;

public final class TabGroupsSearchIndexProvider extends BaseSearchIndexer {
    public TabGroupsSearchIndexProvider(String str, int i, boolean z) {
        super(str, i, z);
    }

    @Override
    public final void addIndexEntries(Context context, PreferenceRegistry preferenceRegistry, Profile profile) {
        TabGroupsSearchIndexProvider searchIndexProvider = TabsSettings.l1;
        boolean featureEnabled = ProfileFeatureUtil.isFeatureEnabled(profile);
        String keyPrefix = this.keyPrefix;
        // Each conditional key is added when its check is false, e.g. the auto-open switch key is
        // added when the profile feature check returns false.
        if (!featureEnabled) {
            preferenceRegistry.add(PrefKeys.join(keyPrefix, "auto_open_synced_tab_groups_switch"));
        }
        SharingFeatures.instance.getClass();
        if (!OsShareFeatures.isEnabled()) {
            preferenceRegistry.add(PrefKeys.join(keyPrefix, "share_titles_and_urls_with_os_switch"));
        }
        // The learn-more key is added unconditionally, regardless of the OS sharing check.
        preferenceRegistry.add(PrefKeys.join(keyPrefix, "share_titles_and_urls_with_os_learn_more"));
        // The same pattern applies to the browser-open and suggestions keys: each is added only
        // when its flag is off.
        if (!FeatureFlags17.alwaysOpenInBrowser.isEnabled()) {
            preferenceRegistry.add(PrefKeys.join(keyPrefix, "cct_always_open_in_browser"));
        }
        if (!SuggestionsFeatures.isEnabled()) {
            preferenceRegistry.add(PrefKeys.join(keyPrefix, "chrome_suggestions_in_other_apps_switch"));
        }
    }
}
