/*
 * Records durationType for the token on the session's timer, then raises that type's PageState
 * count by one, even if the token was already recorded. A sessionId that is missing from
 * sessionsById throws NullPointerException.
 */
package unnamed;

import java.util.HashMap;

import org.chromium.base.Token;

public final class TokenCountTracker {
    public HashMap sessionsById;

    public final void recordToken(int sessionId, Integer durationType, Token tabGroupToken) {
        PeriodicTimerController entry = (PeriodicTimerController) this.sessionsById.get(sessionId);
        TabGroupTimeTracker delegate = entry.timer;
        delegate.tabGroupCounters.put(tabGroupToken, durationType);
        PageState pageState = (PageState) delegate.durationsByType.get(durationType);
        pageState.count++;
    }
}
