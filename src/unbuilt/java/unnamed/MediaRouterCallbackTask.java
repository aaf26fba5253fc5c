/*
 * Media callback tied to a session controller. On disconnect it releases every entry that has a
 * session and dispatches that session's state. On session end it asks the controller to end its
 * session.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.media.router.ChromeMediaRouterClient;

public final class MediaRouterCallbackTask extends MediaQueueCallback {
    public BaseSessionController controller;

    @Override
    public final void onDisconnected() {
        ArrayList entries = this.controller.sessionEntries;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            SessionEntry sessionEntry = (SessionEntry) entries.get(i);
            // Entries without a session are skipped; for the others, release runs before the state
            // is read from the same session.
            if (sessionEntry.session != null) {
                sessionEntry.release();
                ChromeMediaRouterClient client = ChromeMediaRouterClient.a;
                MediaSessionState state = sessionEntry.session.getState();
                client.getClass();
                MediaStateDispatcher.dispatch(state);
            }
        }
    }

    @Override
    public final void onSessionEnded() {
        this.controller.endSession();
    }
}
