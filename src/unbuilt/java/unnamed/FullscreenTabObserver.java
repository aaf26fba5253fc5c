/*
 * Passes tab fullscreen changes to a ReadAloudController by setting or clearing its inFullscreen
 * flag.
 */
package unnamed;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public final class FullscreenTabObserver implements FullscreenListener {
    public ReadAloudController browserManager;

    @Override
    public final void onFullscreenRequested(Tab tab, FullscreenOptions options) {
        ReadAloudController h = this.browserManager;
        h.inFullscreen = true;
        // The player is hidden only while a playback is active.
        if (h.activePlayback != null) {
            h.playerCoordinator.hide();
        }
    }

    @Override
    public final void onFullscreenExited(Tab tab) {
        ReadAloudController h = this.browserManager;
        // The flag is cleared before updatePlayerVisibility runs, so that call sees the
        // non-fullscreen state.
        h.inFullscreen = false;
        h.updatePlayerVisibility();
    }
}
