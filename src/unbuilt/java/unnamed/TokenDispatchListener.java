/*
 * On token added, records the token in the host and posts a TokenRemovalRunnable after a delay; on
 * token removed, runs the host's invalidate runnable.
 */
package unnamed;

import android.os.Handler;

import org.chromium.base.Token;

public final class TokenDispatchListener implements TabEventObserver {
    public TokenHost host;

    // TabEventObserver
    @Override
    public void onTokenRemoved(Token token, int reason) {
        ((InvalidateRunnable) host.invalidateRunnable).run();
    }

    @Override
    public void onTokenAdded(Token token, boolean fromBfCache, boolean isCrash) {
        // Back-forward cache restores wait 450 ms and other additions 250 ms; isCrash has no
        // effect on the delay.
        long delay = fromBfCache ? 450L : 250L;
        host.pendingTokens.add(token);
        Handler handler = host.handler;
        TokenRemovalRunnable runnable = new TokenRemovalRunnable();
        runnable.listener = this;
        runnable.token = token;
        handler.postDelayed(runnable, delay);
    }
}
