/*
 * Produces an icon result for a callback, chosen by kind. A non-zero kind answers at once with an
 * IconResult built from the Drawable in primary, used twice, and the GURL in secondary. Kind 0
 * treats primary as a Tab and secondary as a TabFaviconThemer, then asks the themer to fetch the
 * tab's favicon, passing the tab's URL and whether the tab is in a group.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public final class ResultRequest implements Callbackable {
    public final byte kind;
    public Object primary;
    public Object secondary;

    public ResultRequest(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Callback callback) {
        if (kind != 0) {
            Drawable drawable = (Drawable) primary;
            callback.onResult(new IconResult(drawable, drawable, (GURL) secondary));
        } else {
            TabFaviconThemer tabFaviconThemer = (TabFaviconThemer) secondary;
            Tab tab = (Tab) primary;
            TabIconRequest request = new TabIconRequest(tab, tab.getUrl(), tab.e(), tab.getTabGroupId() != null);
            tabFaviconThemer.fetchFavicon(request, callback);
        }
    }
}
