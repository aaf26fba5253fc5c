/*
 * Preference change listener for secure DNS settings whose byte value selects one of two handlers.
 * A nonzero value treats the new value as a DnsSettingState and checks it with
 * SecureDnsSettings.l2. A zero value treats it as a Boolean, passes it with the provider
 * preference's current state to l2, calls k2 and always accepts the change.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.privacy.secure_dns.SecureDnsProviderPreference;
import org.chromium.chrome.browser.privacy.secure_dns.SecureDnsSettings;

public final class SecureDnsChangeListener implements PreferenceChangeListener2 {
    public SecureDnsSettings settings;
    public final byte value;

    public SecureDnsChangeListener(byte value) {
        this.value = value;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        SecureDnsSettings secureDnsSettings = this.settings;
        if (this.value != 0) {
            BaseSearchIndexer baseSearchIndexer = SecureDnsSettings.n1;
            DnsSettingState dnsSettingState = (DnsSettingState) obj;
            boolean valid = SecureDnsSettings.l2(secureDnsSettings.k1.J0, dnsSettingState);
            // When the computed validity differs from the state's own flag, the provider
            // preference gets a copy with the corrected flag, refreshed through i0 only if it
            // differs from U0, and the change is rejected by returning false; a matching flag
            // accepts it.
            if (valid != dnsSettingState.valid) {
                SecureDnsProviderPreference secureDnsProviderPreference = secureDnsSettings.l1;
                DnsSettingState dnsSettingState2 = new DnsSettingState(dnsSettingState.config, dnsSettingState.enabled, valid);
                if (!dnsSettingState2.equals(secureDnsProviderPreference.U0)) {
                    secureDnsProviderPreference.U0 = dnsSettingState2;
                    secureDnsProviderPreference.i0();
                }
                return false;
            }
            return true;
        }
        BaseSearchIndexer baseSearchIndexer2 = SecureDnsSettings.n1;
        SecureDnsSettings.l2((Boolean) obj, secureDnsSettings.l1.U0);
        secureDnsSettings.k2();
        return true;
    }
}
