/*
 * When a navigation finishes in the primary main frame, reports the web contents' zoom factor to
 * the host callback and then calls observe(null).
 */
package unnamed;

import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;

public final class NavigationFinishObserver2 extends NavigationObserverBase {
    public final NavigationHost host;

    public NavigationFinishObserver2(NavigationHost navHost, WebContents tab) {
        super(tab);
        host = navHost;
    }

    @Override
    public final void didFinishNavigationInPrimaryMainFrame(NavigationHandle handle) {
        WebContents webContents = this.webContents;
        // Reports only when the contents exist and are not destroyed, and a callback is set.
        if (webContents != null && host.callback != null && !webContents.isDestroyed()) {
            host.callback.onResult(xnc.getZoomFactor(webContents));
        }
        // Runs even when the report is skipped.
        observe(null);
    }
}
