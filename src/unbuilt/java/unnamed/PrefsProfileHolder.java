/*
 * Mutable pair holding a Profile and a PrefChangeRegistrar, both initially null.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefChangeRegistrar;

public final class PrefsProfileHolder {
    public Profile profile;
    public PrefChangeRegistrar registrar;
}
