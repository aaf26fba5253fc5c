package unnamed;

import org.chromium.chrome.browser.actor.background_tabs.OffscreenRenderingManager;
import org.chromium.chrome.browser.tab.TabImpl;

/**
 * Forwards the observed tab to the offscreen rendering manager.
 */
public final class OffscreenTabDispatcher implements TabObserver3 {
    public OffscreenRenderingManager renderingManager;

    /**
     * Tab removal is the only event overridden here; the removed tab goes straight to the manager.
     */
    @Override
    public final void onTabRemoved(TabImpl tab) {
        renderingManager.e(tab);
    }
}
