/*
 * Mutable holder grouping a pref change registrar, its profile and an active flag.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefChangeRegistrar;

public final class PrefObserverState {
    public PrefChangeRegistrar prefRegistrar;
    public Profile profile;
    public boolean active;
}
