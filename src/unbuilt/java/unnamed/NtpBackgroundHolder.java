/*
 * Static config whose active flag is read once, at class load, from a shared preference that
 * defaults to true when unset.
 */
package unnamed;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public abstract class NtpBackgroundHolder {
    public static final PrefObserverState config;

    static {
        PrefObserverState state = new PrefObserverState();
        state.active = ChromeSharedPreferences.getInstance().readBoolean("Chrome.Policy.NtpCustomBackgroundEnabled", true);
        config = state;
    }
}
