/*
 * Supplies the settings-search index for the sync settings screen, pruning and rewriting entries
 * keyed by the ManageSyncSettings class name. It decides from feature flags, profile checks and
 * device checks. getSummaryResource picks a summary string resource depending on whether the
 * identity manager has a primary account. addSearchIndexEntries edits the PreferenceRegistry it is
 * given in place. It removes entries that do not apply and retitles the sign-out entry. When a
 * regional check passes, it swaps the google_activity_controls entry for a copy that opens
 * PersonalizeGoogleServicesSettings.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.os.Bundle;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.sync.settings.ManageSyncSettings;
import org.chromium.chrome.browser.sync.settings.PersonalizeGoogleServicesSettings;
import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;
import org.chromium.components.regional_capabilities.RegionalCapabilitiesService;

public final class GoogleServicesSearchIndexer extends BaseSearchIndexer {

    public GoogleServicesSearchIndexer(String s, int v, boolean flag) {
        super(s, v, flag);
    }

    @Override
    public final int getSummaryResource(Profile profile) {
        SigninServices.get().getClass();
        // Returns 0 when there is no primary account, otherwise a fixed string resource.
        return SigninServices.getIdentityManager(profile).getPrimaryAccountInfo() != null ? 2132279390 : 0;
    }

    @Override
    public final void addSearchIndexEntries(Context context, PreferenceRegistry indexer, Profile profile) {
        String settingsName = ManageSyncSettings.class.getName();
        // These four removals happen on every call, before any condition is checked.
        indexer.removeEntry(settingsName, "identity_error_card");
        indexer.removeEntry(settingsName, "batch_upload_card");
        indexer.removeEntry(settingsName, "settings_sync_disabled_by_administrator");
        GoogleServicesSearchIndexer syncIndexer = ManageSyncSettings.u1;
        indexer.removeEntry(settingsName, "account_section_extensions_toggle");
        FeatureFlag themeFlag = FeatureFlags17.flag;
        // The themes toggle stays indexed only while NewTabPageCustomizationThemeSync is enabled.
        if(!FeatureMapHolder.instance.isEnabled("NewTabPageCustomizationThemeSync")) {
            indexer.removeEntry(settingsName, "account_section_themes_toggle");
        }

        // When N.ZJ(36, profile.b) is true, the sign-out entry is dropped. Otherwise an existing
        // entry gets one of two titles, chosen by DeviceInfo.e() together with the SignOutOfChrome
        // flag, and a missing entry is left alone.
        if(N.ZJ(36, profile.b)) {
            indexer.removeEntry(settingsName, "sign_out_button");
        }
        else if(indexer.getEntry(settingsName, "sign_out_button") != null) {
            int titleRes = DeviceInfo.e() && UiFeatureMapHolder.instance.isEnabled("SignOutOfChrome") ? 2132020245 : 2132022250;
            indexer.updateEntryTitle(settingsName, titleRes, "sign_out_button", null);
        }

        // switch_to_incognito survives only when the SwitchToIncognitoInSettings flag,
        // DeviceInfo.e() and N.ZO(35, profile) all hold.
        if(!UiFeatureMapHolder.instance.isEnabled("SwitchToIncognitoInSettings") || !DeviceInfo.e() || !N.ZO(35, profile)) {
            indexer.removeEntry(settingsName, "switch_to_incognito");
        }

        if(N.ZJ(77, ((RegionalCapabilitiesService)N.OO(56, profile)).a)) {
            // This key is built from indexPrefix rather than from the ManageSyncSettings name used
            // above.
            String entryKeyName = IndexKeys.makeKey(indexPrefix, "google_activity_controls");
            SettingsIndexData$Entry entry = indexer.findEntry(entryKeyName);
            // The entry is rebuilt rather than edited. Every field is copied from the one found
            // except the title, the fragment name and the two normalized texts.
            if(entry != null) {
                String entryId = entry.U;
                String entryKey = entry.V;
                String headerText = entry.c0;
                String summary = entry.X;
                String[] keywords = entry.Z;
                String parentKey = entry.a0;
                int position = entry.b0;
                Bundle extras = entry.e0;
                String screenKey = entry.d0;
                boolean visible = entry.f0;
                String title = context.getString(2132022248);
                String fragmentName = PersonalizeGoogleServicesSettings.class.getName();
                // Normalized forms come from the new title and the copied summary.
                String normalizedTitle = PreferenceRegistry.normalizeText(title);
                String normalizedSummary = PreferenceRegistry.normalizeText(summary);
                SettingsIndexData$Entry newEntry = new SettingsIndexData$Entry();
                newEntry.U = entryId;
                newEntry.V = entryKey;
                newEntry.W = title;
                newEntry.c0 = headerText;
                newEntry.X = summary;
                newEntry.Y = fragmentName;
                newEntry.Z = keywords;
                newEntry.a0 = parentKey;
                newEntry.b0 = position;
                newEntry.e0 = extras;
                newEntry.d0 = screenKey;
                newEntry.f0 = visible;
                newEntry.g0 = normalizedTitle;
                newEntry.h0 = normalizedSummary;
                // The copy is stored under the same key it was found by.
                indexer.putEntry(entryKeyName, newEntry);
            }
        }
    }

}
