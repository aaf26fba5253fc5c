/*
 * Holds one HomeModulesSettings for all callers. It is built once at class initialization over the
 * Chrome shared preferences instance, with an empty observer list.
 */
package unnamed;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public abstract class SharedSettings {
    public static final HomeModulesSettings settings;

    static {
        HomeModulesSettings homeModulesSettings = new HomeModulesSettings();
        homeModulesSettings.preferences = ChromeSharedPreferences.getInstance();
        homeModulesSettings.observers = new ObserverList2();
        settings = homeModulesSettings;
    }
}
