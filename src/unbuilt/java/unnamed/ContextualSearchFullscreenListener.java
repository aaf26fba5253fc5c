/*
 * Makes the contextual search manager call e(0) both when a tab enters fullscreen and when it
 * leaves it.
 */
package unnamed;

import org.chromium.chrome.browser.contextualsearch.ContextualSearchManager;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public final class ContextualSearchFullscreenListener implements FullscreenListener {
    public ContextualSearchManager manager;

    @Override
    public final void onFullscreenRequested(Tab tab, FullscreenOptions options) {
        manager.e(0);
    }

    @Override
    public final void onFullscreenExited(Tab tab) {
        manager.e(0);
    }
}
