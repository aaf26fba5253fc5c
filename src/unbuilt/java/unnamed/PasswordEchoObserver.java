/*
 * Copies the physical and touch password-echo flags from a shared PasswordEchoState into the
 * profile's PrefService under two webkit keys. It reapplies them on every prefs-change
 * notification. On destroy it unregisters from the state's observers and applies them one last
 * time.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefService;

public final class PasswordEchoObserver implements Disposable4, Destroyable {

    public Profile profile;

    public PasswordEchoState state;

    @Override
    public final void onPrefsChanged() {
        applyPrefs();
    }

    public final void applyPrefs() {
        Profile profile = this.profile;
        PrefService prefServiceForProfile = PrefServiceBridge.getForProfile(profile);
        PasswordEchoState passwordEchoState = this.state;
        prefServiceForProfile.f("webkit.webprefs.password_echo_enabled_physical", passwordEchoState.physicalEnabled);
        PrefServiceBridge.getForProfile(profile).f("webkit.webprefs.password_echo_enabled_touch", passwordEchoState.touchEnabled);
    }

    @Override
    public final void destroy() {
        // Unregistering first means no further change notification can reach this observer after
        // its final apply.
        this.state.observers.removeObserver(this);
        applyPrefs();
    }
}
