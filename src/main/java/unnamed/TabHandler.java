/*
 * Abstract handler for TabImpl objects, reached through one mutable static instance field.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;

public abstract class TabHandler {
    public static TabHandler instance;

    public abstract void handleTab(TabImpl tabImpl);
}
