/*
 * When the result is false, stores the shortcut key under "toolbar_shortcut" and opens the main
 * settings fragment; a true result does nothing, and a null result fails on unboxing.
 */
package unnamed;

import org.chromium.base.Callback;

public final class SettingsShortcutCallback implements Callback {
    public PreferenceRegistry settings;
    public String shortcutKey;

    @Override
    public final void onResult(Object isSynced) {
        PreferenceRegistry settings = this.settings;
        String key = this.shortcutKey;
        if (!((Boolean)isSynced).booleanValue()) {
            settings.putShortcut(key, "toolbar_shortcut");
            settings.openFragment("org.chromium.chrome.browser.settings.MainSettings");
        }
    }
}
