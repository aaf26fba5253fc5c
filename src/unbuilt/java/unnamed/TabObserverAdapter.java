/*
 * Observes one tab on behalf of a feed surface, tagging every metric with sessionId. Load starts
 * and URL changes are recorded on the surface manager's loadMetrics when a loading controller
 * exists. A progress change is recorded as a failure, and a redirect as a success after N.VIOZ is
 * called with the bridge's fields and pendingReport. Progress changes, moves, removals and
 * redirects end observation: the adapter passes itself to the tab's V and clears owner.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.feed.FeedSurfaceRendererBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.url.GURL;

public final class TabObserverAdapter implements TabObserver3 {
    public FeedSurfaceHolder owner;
    public boolean pendingReport;
    public int sessionId;

    @Override
    public final void onTabProgressChanged(TabImpl tabImpl, int i) {
        int status;
        FeedSurfaceHolder holder = this.owner;
        int id = this.sessionId;
        ToolbarController toolbarController = holder.surfaceManager.loadingController;
        // Metrics are skipped when the manager has no loading controller, but detaching below
        // still happens.
        if (toolbarController != null) {
            // Example: an argument of -118 records status 1, while an unlisted value such as 5
            // records status 3.
            if (i == -137) {
                status = 2;
            } else if (i == -118) {
                status = 1;
            } else {
                status = i != -106 ? 3 : 0;
            }
            toolbarController.loadMetrics.recordFailure(id, status);
        }
        // Clearing owner makes a later terminal event skip the V call. The load-start, URL and
        // redirect handlers read owner without a check, so they expect it to still be set.
        if (this.owner != null) {
            tabImpl.V(this);
            this.owner = null;
        }
    }

    @Override
    public final void onTabLoadStarted(Tab tab) {
        FeedSurfaceHolder holder = this.owner;
        int i = this.sessionId;
        ToolbarController toolbarController = holder.surfaceManager.loadingController;
        if (toolbarController != null) {
            toolbarController.loadMetrics.recordStart(i);
        }
    }

    @Override
    public final void onTabMoved(Tab tab) {
        if (this.owner != null) {
            tab.V(this);
            this.owner = null;
        }
    }

    @Override
    public final void onTabRemoved(TabImpl tabImpl) {
        if (this.owner != null) {
            tabImpl.V(this);
            this.owner = null;
        }
    }

    @Override
    public final void onTabUrlUpdated(TabImpl tabImpl, GURL gurl) {
        FeedSurfaceHolder holder = this.owner;
        int i = this.sessionId;
        ToolbarController toolbarController = holder.surfaceManager.loadingController;
        if (toolbarController != null) {
            toolbarController.loadMetrics.recordUrlChange(i);
        }
    }

    @Override
    public final void onTabRedirected(Tab tab, GURL gurl) {
        FeedSurfaceHolder holder = this.owner;
        int i = this.sessionId;
        boolean z = this.pendingReport;
        FeedSurfaceManager feedSurfaceManager = holder.surfaceManager;
        FeedSurfaceRendererBridge feedSurfaceRendererBridge = feedSurfaceManager.rendererBridge;
        Profile profile = feedSurfaceRendererBridge.a;
        N.VIOZ(1, feedSurfaceRendererBridge.b, profile, z);
        ToolbarController toolbarController = feedSurfaceManager.loadingController;
        if (toolbarController != null) {
            toolbarController.loadMetrics.recordSuccess(i);
        }
        if (this.owner != null) {
            tab.V(this);
            this.owner = null;
        }
    }
}
