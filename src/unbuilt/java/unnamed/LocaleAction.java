/*
 * Runs one of two actions chosen by kind. Kind 0 stores false under the
 * LocaleManager_PREF_AUTO_SWITCH preference, and any other kind calls
 * ApplicationLifetime.terminate(true).
 */
package unnamed;

import org.chromium.chrome.browser.lifetime.ApplicationLifetime;
import org.chromium.chrome.browser.locale.LocaleManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class LocaleAction implements Runnable {
    public final byte kind;

    public LocaleAction(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void run() {
        if(this.kind != 0) {
            ApplicationLifetime.terminate(true);
        }
        else {
            // getClass here only dereferences LocaleManager.b.a, which throws NullPointerException
            // if it is null.
            LocaleManager.b.a.getClass();
            ChromeSharedPreferences.getInstance().k("LocaleManager_PREF_AUTO_SWITCH", false);
        }
    }
}
