/*
 * A single-method callback that receives a Tab.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public interface TabConsumer {
    void accept(Tab tab);
}
