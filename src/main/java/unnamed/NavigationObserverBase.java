package unnamed;

import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;

/** Observes the navigations of one page at a time. */
public abstract class NavigationObserverBase {
    public WebContents webContents;

    public void didFinishNavigationInPrimaryMainFrame(NavigationHandle navigationHandle) {
    }

    /** Observes the given page instead of the current one; null observes none. */
    public final void observe(WebContents webContents) {
        this.webContents = webContents;
    }

    public final void setTarget(WebContents webContents) {
        observe(webContents);
    }
}
