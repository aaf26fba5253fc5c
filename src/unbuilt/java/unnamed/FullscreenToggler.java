/*
 * Answers fullscreen and zoom queries by reading the current tab, window and web contents through
 * the host's activity. applyFullscreen does nothing when there is no tab; otherwise it asks the
 * fullscreen manager to enter fullscreen on the window's display and then updates the activity's
 * UI state. getContentScale returns 0.0 when there are no web contents, and hasWebTab is false for
 * native pages.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

public final class FullscreenToggler {
    public ActiveWebContentsHolder host;

    public final void applyFullscreen() {
        ChromeActivityRef activity = host.activity;
        DisplayInfo displayInfo = DisplayInfo.from(activity.window);
        Tab tab = activity.tabSupplier.get();
        if (tab != null) {
            FullscreenOptions fullscreenOptions = new FullscreenOptions(displayInfo.displayId, false, false);
            activity.fullscreenManager.enterFullscreen(tab, fullscreenOptions);
            // The UI state update runs only after the fullscreen request has been made for the
            // tab.
            activity.uiState.updater.update();
        }
    }

    public final double getZoomLevel() {
        return N.DO(0, ((Profile) host.activity.profileSupplier.get()).d());
    }

    public final double getContentScale() {
        WebContents webContents = host.getWebContents2();
        return webContents == null ? 0.0d : PageZoomUtils.getZoomFactor(webContents);
    }

    public final boolean hasWebTab() {
        Tab tab = host.activity.tabSupplier.get();
        return tab != null && !tab.isNativePage();
    }
}
