/*
 * Creates a Tab from a tab model, an id and a TabState; destroy and onEvent default to doing
 * nothing, so implementers override only what they need.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.chrome.browser.tabmodel.TabModel;

public interface TabFactory extends Destroyable4 {
    Tab createTab(TabModel model, int id, TabState state);

    @Override
    default void destroy() {
    }

    default void onEvent(TabFactoryHost host) {
    }
}
