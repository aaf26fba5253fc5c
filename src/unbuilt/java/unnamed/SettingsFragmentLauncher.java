/*
 * Waits for the host's settings fragment to report a result, then calls values.m0 with this
 * listener and shows the stored settings page with its saved arguments. Results from any other
 * fragment are ignored.
 */
package unnamed;

import android.os.Bundle;

import org.chromium.chrome.browser.settings.MultiColumnSettings;

public final class SettingsFragmentLauncher extends ItemListener {
    public MultiColumnSettings settings;
    public Bundle args;
    public SettingsNavigationController host;

    @Override
    public final void onChildFragmentResult(BooleanTarget values, ComponentFragmentBase fragment) {
        SettingsNavigationController host = this.host;
        if (fragment == host.settingsFragment) {
            values.m0(this);
            host.showSettingsPage(settings, args);
        }
    }
}
