/*
 * Callback interface that hands a listener a Tab and an integer state.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public interface TabUpdateListener {

    void onTabUpdated(Tab tab, int state);
}
