// Stands in for the renderer's web contents observer: registers with the content view core,
// which calls it back on main-frame navigations and finished loads.
package org.chromium.content.browser;

public abstract class WebContentsObserverAndroid {
    public WebContentsObserverAndroid(ContentViewCore core) {
        core.mObservers.add(this);
    }

    public void didNavigateMainFrame(String url, String baseUrl,
            boolean isNavigationToDifferentPage, boolean isFragmentNavigation) {
    }

    public void didFinishLoad(long frameId, String validatedUrl, boolean isMainFrame) {
    }
}
