/*
 * Tells each Custom Tabs session whose bind request uid matches that warmup has finished, then
 * runs the optional callback and logs the call. Matching sessions are copied into a list while the
 * session registry's lock is held, and they are notified after the lock is released. Every session
 * receives the same empty Bundle. A client that throws is ignored so that the remaining sessions
 * are still notified.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public final class WarmupCompletedTask implements Runnable {
    public CustomTabsConnection connection;
    public int uid;
    public Runnable callback;

    @Override
    public final void run() {
        CustomTabsConnection customTabsConnection = this.connection;
        int i = this.uid;
        Runnable runnable = this.callback;
        HashSet hashSet = CustomTabsConnection.i;
        Bundle bundle = new Bundle();
        CustomTabSessionRegistry customTabSessionRegistry = customTabsConnection.c;
        ArrayList arrayList;
        // Copying under the lock lets the notifications run without holding it, so a slow client
        // cannot block the registry.
        synchronized (customTabSessionRegistry) {
            arrayList = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) customTabSessionRegistry.sessions.entrySet()) {
                if (((BindRequest2) entry.getValue()).uid == i) {
                    arrayList.add((SessionHolder) entry.getKey());
                }
            }
        }
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object obj = arrayList.get(index);
            index++;
            SessionHolder sessionHolder = (SessionHolder) obj;
            customTabsConnection.D(sessionHolder, "onWarmupCompleted", null);
            // Sessions that have no client are skipped.
            CallbackSessionToken sessionClient = customTabsConnection.c.getSessionClient(sessionHolder);
            if (sessionClient != null) {
                // An exception from one client is swallowed so that the loop moves on to the next
                // session.
                try {
                    sessionClient.notifyWarmupCompleted(bundle);
                } catch (Exception unused) {
                }
            }
        }
        // The callback runs only after every matching session has been handled.
        if (runnable != null) {
            ((CustomTabsSessionTask) runnable).run();
        }
        customTabsConnection.q("onWarmupCompleted()", CustomTabsConnection.a(bundle).toString());
    }
}
