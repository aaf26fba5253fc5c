/*
 * Once the web contents are ready, sends the stored URL and the contents to native code; clearing
 * the contents does nothing.
 */
package unnamed;

import J.N;

import org.chromium.content_public.browser.WebContents;

public final class NavigationUrlObserver extends NavigationObserver2 {
    public String url;

    @Override
    public final void onContentsCleared(WebContents webContents) {
    }

    @Override
    public final void onContentsReady(WebContents webContents) {
        N.VOO(22, url, webContents);
    }
}
