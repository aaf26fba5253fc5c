/*
 * Interface handing out a multi-column settings object, an availability flag and a settings
 * bridge.
 */
package unnamed;

import org.chromium.chrome.browser.settings.MultiColumnSettings;

public interface MultiColumnSettingsHost {
    MultiColumnSettings getSettings();

    boolean isAvailable();

    SettingsBridge getBridge();
}
