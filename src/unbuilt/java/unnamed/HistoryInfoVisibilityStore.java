/*
 * Keeps whether the history info is shown under the "history_home_show_info" shared-preference
 * key, reading true when nothing has been saved yet.
 */
package unnamed;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class HistoryInfoVisibilityStore implements VisibilityPreference {
    @Override
    public final boolean isVisible() {
        return ChromeSharedPreferences.getInstance().readBoolean("history_home_show_info", true);
    }

    @Override
    public final void setVisible(boolean z) {
        ChromeSharedPreferences.getInstance().k("history_home_show_info", z);
    }
}
