/*
 * Observes committed navigations for the web contents and can mark the tab gesture observer
 * inactive.
 */
package unnamed;

import org.chromium.content_public.browser.LoadCommittedDetails;
import org.chromium.content_public.browser.WebContents;

public final class NavigationCommitListener extends NavigationObserverBase {
    public final TabGestureObserver observer;

    public NavigationCommitListener(TabGestureObserver tabGestureObserver, WebContents webContents) {
        super(webContents);
        this.observer = tabGestureObserver;
    }

    @Override
    public final void navigationEntryCommitted(LoadCommittedDetails loadCommittedDetails) {
        // The observer is cleared only when b is set and a is not; every other commit leaves
        // active unchanged.
        if (loadCommittedDetails.b) {
            if (!loadCommittedDetails.a) {
                this.observer.active = false;
            }
        }
    }
}
