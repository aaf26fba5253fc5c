/*
 * Tab observer that refreshes the tab strip whenever a tab changes or a tab's id token changes,
 * ignoring the event arguments.
 */
package unnamed;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

public final class TabObserverAdapter8 implements TabEventObserver {
    public TabStrip mController;

    @Override
    public final void onTabChanged(Tab tab, boolean ignore) {
        TabStrip controller = this.mController;
        controller.refresh();
    }

    @Override
    public final void onTabIdChanged(Token id, Tab tab) {
        TabStrip controller = this.mController;
        controller.refresh();
    }
}
