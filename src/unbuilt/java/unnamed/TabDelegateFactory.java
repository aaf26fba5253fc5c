/*
 * Interface that creates a delegate for a tab and returns it as a PromiseResult.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public interface TabDelegateFactory {
    public abstract PromiseResult createTabDelegate(Tab paramTab);
}
