/*
 * Each call creates a separate PrefChangeRegistrar over the preferences that ProfilePrefs returns
 * for profile.d().
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefChangeRegistrar;

public abstract class PrefRegistrars {
    public static PrefChangeRegistrar getPrefChangeRegistrar(Profile profile) {
        return new PrefChangeRegistrar(ProfilePrefs.get(profile.d()));
    }
}
