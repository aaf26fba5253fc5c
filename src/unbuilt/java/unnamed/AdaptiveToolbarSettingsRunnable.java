/*
 * When run, calls j2 on the held fragment through its ChromeBaseSettingsFragment type; fragment
 * must be set before the runnable executes.
 */
package unnamed;

import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.chrome.browser.toolbar.adaptive.settings.AdaptiveToolbarSettingsFragment;

public final class AdaptiveToolbarSettingsRunnable implements Runnable {
    public AdaptiveToolbarSettingsFragment fragment;

    @Override
    public final void run() {
        var target = this.fragment;
        var settingsState = AdaptiveToolbarSettingsFragment.n1;
        ((ChromeBaseSettingsFragment) target).j2();
    }
}
