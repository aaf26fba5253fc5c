/*
 * TabAccessor that looks up a tab by id through the orchestrator held in tabProvider.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabProvider2 implements TabAccessor {
    public TabModelOrchestrator tabProvider;

    @Override
    public final Tab getTab(int tabId) {
        return tabProvider.getTabById(tabId);
    }
}
