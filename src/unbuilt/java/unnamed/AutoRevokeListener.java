/*
 * Handles a toggle of the unused-site-permission auto-revoke setting. It writes the new value to
 * user prefs reached through the fragment, records the value in a boolean histogram, and returns
 * true in every case.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.components.browser_ui.site_settings.BaseSiteSettingsFragment;
import org.chromium.components.browser_ui.site_settings.SiteSettings;

public final class AutoRevokeListener implements PreferenceChangeListener2 {
    public SiteSettings siteSettings;

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        BaseSiteSettingsFragment fragment = siteSettings;
        SiteSettingsConfig config = SiteSettings.m1;
        // The new value must be a Boolean; anything else makes this cast throw before the pref is
        // written.
        boolean enabled = (Boolean) value;
        UserPrefsAccess.get(fragment.g1.b)
                .setBoolean("safety_hub.unused_site_permissions_revocation.enabled", enabled);
        HistogramRecorder.recordBoolean(
                "Settings.SafetyHub.AutorevokeUnusedSitePermissions.Changed", enabled);
        return true;
    }
}
