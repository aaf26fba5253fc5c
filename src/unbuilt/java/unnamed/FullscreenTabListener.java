/*
 * Handles fullscreen requests: a tab that is not user-interactable has its state set to false in
 * the owner's tabStates, and any other tab is stored on the owner as the pending tab.
 */
package unnamed;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public final class FullscreenTabListener implements FullscreenListener {
    public FullscreenTabTracker owner;

    @Override
    public final void onFullscreenRequested(Tab tab, FullscreenOptions options) {
        if (!tab.isUserInteractable()) {
            this.owner.tabStates.setState(tab.getId(), false);
        } else {
            this.owner.pendingTab = tab;
            this.owner.hasPendingTab = true;
        }
    }

}
