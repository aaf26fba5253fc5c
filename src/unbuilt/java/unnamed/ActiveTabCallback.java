/*
 * Receives the new active tab and swaps it into the shared PendingOperation state. The old tab is
 * called with the shared observer before currentTab is replaced, and the new tab after. Null tabs
 * are skipped on both sides.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class ActiveTabCallback implements Callback {
	public PendingOperation host;

	@Override
	public final void onResult(Object obj) {
		PendingOperation browserTabsController = this.host;
		Tab tab = (Tab)obj;
		TabObserverAdapter3 tabObserverImpl = browserTabsController.tabObserver;
		Tab currentTab = browserTabsController.currentTab;
		if (currentTab != null) {
			currentTab.V(tabObserverImpl);
		}
		browserTabsController.currentTab = tab;
		if (tab != null) {
			tab.a0(tabObserverImpl);
		}
		browserTabsController.setCurrentTab(tab, true);
	}
}
