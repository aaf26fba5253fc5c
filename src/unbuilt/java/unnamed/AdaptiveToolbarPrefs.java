/*
 * Reads the stored adaptive toolbar customization setting as an int from shared preferences,
 * returning 5 when absent.
 */
package unnamed;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public abstract class AdaptiveToolbarPrefs {
    public static int getCustomizationMode() {
        return ChromeSharedPreferences.getInstance().readInt("Chrome.AdaptiveToolbarCustomization.Settings", 5);
    }
}
