/*
 * When run, passes the stored token list with code 1 to the SessionCounter singleton's
 * notifyItems.
 */
package unnamed;

import java.util.ArrayList;

public final class BroadcastRunnable
implements Runnable {
    public ArrayList token;

    @Override
    public final void run() {
        SessionCounter sessionCounter = SessionCounter.getInstance();
        sessionCounter.notifyItems(1, this.token);
    }
}
