/*
 * Pairs a tab with a tips helper in two public mutable fields.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabTipsState {
    public Tab tab;
    public TabTipsHelper helper;
}
