/*
 * Callback contract for reporting a tab's main-frame, readability and distilled flags.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public interface TabFlagsListener {
    void onTabFlagsChanged(Tab tab, boolean mainFrame, boolean useReadability, boolean isDistilled);
}
