/*
 * Handles preference changes on the price notification settings screen by storing the email
 * switch's value.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.commerce.PriceNotificationSettingsFragment;

public final class PriceNotificationPreferenceListener implements PreferenceChangeListener2 {
    public PriceNotificationSettingsFragment fragment;

    @Override // unnamed.PreferenceChangeListener2
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        boolean handled;
        PriceNotificationSettingsFragment fragment2 = fragment;
        BaseSearchIndexer baseSearchIndexer = PriceNotificationSettingsFragment.p1;
        // Only the send_email_switch key is handled. Its new Boolean is written under
        // price_tracking.email_notifications_enabled and true is returned; any other key returns
        // false.
        if ("send_email_switch".equals(preference.g0)) {
            fragment2.l1.f("price_tracking.email_notifications_enabled", (Boolean) obj);
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            return true;
        }
        return false;
    }
}
