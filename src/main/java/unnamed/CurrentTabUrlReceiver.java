/*
 * Reacts to a broadcast by re-checking the URL of the tracker's current tab. A URL with a
 * non-empty url.a, whose url.j() string UrlPatterns.isSupported accepts, is handed to the tracker.
 * Any other URL clears the tracker's delegate for its current item.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.regex.Pattern;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class CurrentTabUrlReceiver extends BroadcastReceiver {
    /**
     * Shared tracker; its tab and currentItem are read again on each broadcast.
     */
    public final PackageAwareTabBase tracker;

    public CurrentTabUrlReceiver(PackageAwareTabBase tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        PackageAwareTabBase tracker = this.tracker;
        Tab tab = tracker.tab;
        if (tab != null) {
            boolean updated = false;
            WebContents wc = tab.getWebContents();
            if (wc != null) {
                GURL url = wc.v();
                if (url != null) {
                    String spec = url.a;
                    // A null URL or an empty url.a skips the support check and falls through to
                    // clearing the delegate.
                    if (!spec.isEmpty()) {
                        Pattern pattern = UrlPatterns.schemePattern;
                        String normalized = url.j();
                        if (UrlPatterns.isSupported(normalized)) {
                            tracker.handleExternalUrl(url, -1L);
                            updated = true;
                        }
                    }
                }
                // Reached only when WebContents exists, so a null tab or null WebContents leaves
                // the tracker untouched.
                if (!updated) {
                    tracker.setDelegate(tracker.currentItem, null);
                }
            }
        }
    }
}
