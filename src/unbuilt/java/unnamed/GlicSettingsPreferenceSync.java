/*
 * Keeps a settings switch in line with whether the feature is enabled for the profile of the
 * settings fragment.
 */
package unnamed;

import org.chromium.chrome.browser.glic.settings.GlicSettings;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

public final class GlicSettingsPreferenceSync
    implements PreferenceUpdater
{

    public GlicSettings settings;
    public ChromeSwitchPreference toggle;

    @Override
    public final void update()
    {
        // The settings object is used through its fragment base type to reach its profile.
        ChromeBaseSettingsFragment chromebasesettingsfragment = settings;
        TwoStateCheckablePreference twostatecheckablepreference = toggle;
        GlicMetrics glicmetrics = GlicSettings.metrics;
        boolean flag = GlicEnabling.isEnabled(chromebasesettingsfragment.profile);
        // setChecked runs only when the state differs, so an unchanged state triggers no update.
        if (twostatecheckablepreference.checked != flag)
        {
            twostatecheckablepreference.setChecked(flag);
        }
    }
}
