/*
 * Forwards six tab events to the same controller.p() call, ignoring the tab and the event values.
 * The events are theme color change, selection, offset change, pin change, hiding and redirect.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.url.GURL;

public final class TabRefreshObserver extends TabObserverAdapter7 {

    /**
     * This must be set before any event arrives, because every override dereferences it.
     */
    public wm3 controller;

    @Override
    public final void onTabThemeColorChanged(TabImpl tab, int color) {
        controller.p();
    }

    @Override
    public final void onTabSelected(Tab tab) {
        controller.p();
    }

    @Override
    public final void onTabOffsetChanged(TabImpl tab, int yOffset) {
        controller.p();
    }

    @Override
    public final void onTabPinnedChanged(Tab tab) {
        controller.p();
    }

    @Override
    public final void onTabHidden(Tab tab) {
        controller.p();
    }

    @Override
    public final void onTabRedirected(Tab tab, GURL url) {
        controller.p();
    }
}
