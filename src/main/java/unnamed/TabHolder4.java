/*
 * Mutable holder for one TabImpl reference, with no behaviour of its own.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;

public final class TabHolder4 {
    public TabImpl tab;
}
