/*
 * Watches a WebContents and hides the loading overlay once when loading ends. Main-frame failures,
 * loss of the renderer and destruction all go through failLoading, and callers report success
 * through finishLoading. The stopped and destroyed flags turn every later call into a no-op.
 * paintSeen makes the first non-empty paint hide the container and loading view only once.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.widget.LoadingView;
import org.chromium.url.GURL;

public final class LoadingStateObserver extends WebContentsObserverBase {
    public boolean destroyed;
    public LoadingOverlayController loadingViews;
    public Profile profile;
    public boolean paintSeen;
    public boolean stopped;

    public LoadingStateObserver(WebContents webContents) {
        super(webContents);
    }

    public final void failLoading() {
        if (destroyed || stopped) {
            return;
        }
        // Set before hiding so that any later failure or finish call returns at once.
        stopped = true;
        loadingViews.hide(false);
    }

    public final void finishLoading(boolean animated) {
        if (destroyed || stopped) {
            return;
        }
        stopped = true;
        loadingViews.hide(animated);
    }

    @Override
    public final void didFailLoad(boolean isMainFrame, int errorCode, GURL failingUrl, int failureLoadStatus) {
        if (isMainFrame) {
            failLoading();
        }
    }

    @Override
    public final void didFirstVisuallyNonEmptyPaint() {
        LoadingView loadingView;
        // Once loading has stopped or the contents are gone, a paint no longer touches the views.
        if (destroyed || stopped) {
            return;
        }
        if (paintSeen) {
            return;
        }
        paintSeen = true;
        LoadingOverlayController controller = loadingViews;
        View view = controller.containerView;
        // The container and the loading view are each null-checked on their own, so either one may
        // be absent.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        loadingView = controller.loadingView;
        if (loadingView != null) {
            loadingView.b(false);
        }
    }

    @Override
    public final void primaryMainFrameRenderProcessGone(int terminationStatus) {
        failLoading();
    }

    @Override
    public final void webContentsDestroyed() {
        // Runs while destroyed is still false, so the overlay is hidden before observation ends;
        // the order matters because failLoading returns early once destroyed is set.
        failLoading();
        if (destroyed) {
            return;
        }
        destroyed = true;
        // Guarded by the destroyed flag, so observe(null) is called at most once.
        observe(null);
    }
}
