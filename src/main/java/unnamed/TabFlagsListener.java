package unnamed;

import org.chromium.chrome.browser.tab.Tab;

/**
 * Receives a tab and three boolean flags on each change.
 */
public interface TabFlagsListener {
    void onTabFlagsChanged(Tab tab, boolean z, boolean z2, boolean z3);
}
