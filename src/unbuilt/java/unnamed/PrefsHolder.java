/*
 * Holds one shared preferences bundle, built once at class initialisation from the Chrome shared
 * preferences and notification manager singletons.
 */
package unnamed;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public abstract class PrefsHolder {
    public static final PrefsBundle instance;

    static {
        PrefsBundle bundle = new PrefsBundle();
        bundle.preferences = ChromeSharedPreferences.getInstance();
        bundle.notificationManager = NotificationManager2.getInstance();
        instance = bundle;
    }
}
