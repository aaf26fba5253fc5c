/*
 * Predicate over tabs that keeps those whose web contents yield an origin present in the public
 * keys set, which must be assigned before test runs.
 */
package unnamed;

import java.util.HashSet;
import java.util.function.Predicate;

import org.chromium.chrome.browser.browserservices.InstalledWebappBroadcastReceiver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

public final class InstalledTabPredicate implements Predicate {
    public HashSet keys;

    // Matches tabs whose web contents resolve to an origin contained in the key set.
    @Override
    public final boolean test(Object o) {
        HashSet keys = this.keys;
        // Any object that is not a Tab makes this cast throw.
        Tab tab = (Tab) o;
        HashSet receiverSet = InstalledWebappBroadcastReceiver.b;
        WebContents webContents = tab.getWebContents();
        boolean matches = false;
        // A tab with no web contents, or whose lookup gives a null origin, fails the test.
        if (webContents != null) {
            OriginPermission origin = OriginPermission.create(tab.getWebContents().v().k());
            if (origin != null && keys.contains(origin)) {
                matches = true;
            }
        }
        return matches;
    }
}
