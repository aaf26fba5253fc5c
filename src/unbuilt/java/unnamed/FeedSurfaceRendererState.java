/*
 * Holds a pending token and a dirty flag. reset passes a nonzero pendingToken, together with
 * rendererBridge's b and a, to N.VIIO. It then zeroes the token so a repeat reset skips that call,
 * and it always clears dirty.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.feed.FeedSurfaceRendererBridge;

public final class FeedSurfaceRendererState {
    public FeedSurfaceManager bridgeRef;
    public DelayedTaskRunner bridgeHolder;
    public boolean dirty;
    public int pendingToken;

    public final void reset() {
        int token = this.pendingToken;
        if (token != 0) {
            FeedSurfaceRendererBridge feedSurfaceRendererBridge = this.bridgeRef.rendererBridge;
            N.VIIO(6, feedSurfaceRendererBridge.b, token, feedSurfaceRendererBridge.a);
            this.pendingToken = 0;
        }
        this.dirty = false;
    }
}
