/*
 * Forwards each tab fullscreen exit to the controller's onTabFullscreenExited handler.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class FuseboxTabObserver implements FullscreenListener {
    public FuseboxController controller;

    @Override
    public final void onFullscreenExited(Tab tab) {
        controller.onTabFullscreenExited();
    }
}
