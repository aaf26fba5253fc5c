/*
 * Ignores its result argument and asks the feed loader's controller to open a fixed activity page,
 * passing null and two true flags.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.url.GURL;

public final class MyActivityClickCallback implements Callback {
    public FeedLoader owner;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        FeedController host = this.owner.controller;
        host.getClass();
        host.openUrl(new GURL("https://myactivity.google.com/myactivity/?utm_source=chrome_h"), null, true, true);
    }
}
