/*
 * Forwards clicks to SingleWebsiteSettings using the stored pendingArgument rather than the
 * clicked preference: when unused is nonzero it goes as a Preference to v2, otherwise as an Intent
 * to X1.
 */
package unnamed;

import android.content.Intent;

import androidx.preference.Preference;

import org.chromium.components.browser_ui.site_settings.SingleWebsiteSettings;

public final class SiteSettingsPreferenceListener implements PreferenceClickListener2 {
    public SingleWebsiteSettings settings;
    public final byte unused;
    public Object pendingArgument;

    public SiteSettingsPreferenceListener(byte unused) {
        this.unused = unused;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        var settings = this.settings;
        var unused = this.unused;
        var pendingArgument = this.pendingArgument;
        if (unused != 0) {
            var effectivePreference = (Preference) pendingArgument;
            var siteSettingsKeys = SingleWebsiteSettings.B1;
            settings.v2(effectivePreference);
        } else {
            var clickIntent = (Intent) pendingArgument;
            var siteSettingsKeys = SingleWebsiteSettings.B1;
            settings.X1(clickIntent);
        }
        // Returning true marks the click as handled in both branches.
        return true;
    }
}
