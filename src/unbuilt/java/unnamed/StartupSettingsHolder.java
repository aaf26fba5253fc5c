/*
 * Plain holder pairing a PrefService with the startup settings fragment; both fields are public
 * and set by callers.
 */
package unnamed;

import org.chromium.chrome.browser.settings.startup.OnStartupSettingsFragment;
import org.chromium.components.prefs.PrefService;

public final class StartupSettingsHolder
{
    public PrefService prefService;
    public OnStartupSettingsFragment startupSettingsFragment;

    public
    StartupSettingsHolder() {
    }
}
