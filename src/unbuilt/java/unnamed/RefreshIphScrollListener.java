/*
 * Decides, each time a non-zero position is reported, whether to show the feed swipe-to-refresh
 * in-product help, and runs mTriggerIph when every check passes. The checks run inside a trace
 * event that is closed on each exit path, including when an exception propagates. Once the help
 * has triggered, the listener hands itself to mScrollListenerRegistry instead of checking further.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.feed.FeedSurfaceRendererBridge;
import org.chromium.chrome.browser.profiles.Profile;

public final class RefreshIphScrollListener implements PositionCallback {
    public FeedRefreshController mFeedRefreshController;
    public EventForwarder6 mScrollListenerRegistry;
    public Runnable mTriggerIph;

    @Override
    public final void onPositionSelected(int i) {
        // Position 0 is ignored without opening a trace event.
        if (i != 0) {
            FeedRefreshController feedRefreshController = this.mFeedRefreshController;
            TraceEvent k = TraceEvent.k("RefreshIphScrollListener.maybeTriggerIph", null);
            try {
                InProductHelpFacade trackerForProfile = FeatureTrackerUtil.getTrackerForProfile(feedRefreshController.profile);
                // An uninitialized tracker ends the check with no help shown.
                if (!trackerForProfile.isInitialized()) {
                    if (k != null) {
                        k.close();
                        return;
                    }
                    return;
                } else if (trackerForProfile.hasEverTriggered("IPH_FeedSwipeRefresh", true)) {
                    this.mScrollListenerRegistry.forwardEvent(this);
                    if (k != null) {
                        k.close();
                        return;
                    }
                    return;
                } else {
                    View swipeRefreshLayout = feedRefreshController.swipeRefreshLayout;
                    // Help is considered only when the feed is at its top: a layout that can still
                    // scroll up, or a missing layout, ends the check.
                    if (!(swipeRefreshLayout != null ? swipeRefreshLayout.canScrollVertically(-1) : true)) {
                        // The feed list must also be visible according to the profile's
                        // ntp_snippets.list_visible preference.
                        if (!PrefServiceBridge.forProfile(feedRefreshController.feedStreamHolder.profile).getBoolean("ntp_snippets.list_visible")) {
                            if (k != null) {
                                k.close();
                                return;
                            }
                            return;
                        }
                        FeedSurfaceManager feedSurfaceManager = feedRefreshController.feedStreamHolder.surfaceManager;
                        // The native call's result is used as a wall-clock time in milliseconds.
                        // Without a surface manager it stays 0, and a value of 0 stops the check.
                        long j = 0;
                        if (feedSurfaceManager != null) {
                            FeedSurfaceRendererBridge feedSurfaceRendererBridge = feedSurfaceManager.rendererBridge;
                            Profile profile = feedSurfaceRendererBridge.a;
                            j = N.JIO(0, feedSurfaceRendererBridge.b, profile);
                        }
                        if (j == 0) {
                            if (k != null) {
                                k.close();
                                return;
                            }
                            return;
                        } else if (System.currentTimeMillis() - j < 300000) {
                            if (k != null) {
                                k.close();
                                return;
                            }
                            return;
                        } else if (!trackerForProfile.wouldTriggerHelpUi("IPH_FeedSwipeRefresh")) {
                            if (k != null) {
                                k.close();
                                return;
                            }
                            return;
                        } else {
                            this.mTriggerIph.run();
                        }
                    } else if (k != null) {
                        k.close();
                        return;
                    } else {
                        return;
                    }
                }
            } catch (Throwable th) {
                // On an exception the trace event is still closed, and any failure from close is
                // discarded.
                if (k != null) {
                    try {
                        k.close();
                    } catch (Throwable th2) {
                        // The original failure is rethrown below.
                    }
                }
                throw th;
            }
            // Reached only after mTriggerIph has run; every other path closes the event itself.
            if (k != null) {
                k.close();
            }
        } else {
            return;
        }
    }
}
