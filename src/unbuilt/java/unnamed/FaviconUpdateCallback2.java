/*
 * Applies a fetched favicon to the task description, but only if it still belongs to the page the
 * tab shows.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback;
import org.chromium.url.GURL;

public final class FaviconUpdateCallback2
implements FaviconHelper$FaviconImageCallback {
    public TaskDescriptionUpdater presenter;
    public GURL url;

    @Override
    public final void onFaviconAvailable(Bitmap bitmap, GURL iconUrl) {
        TaskDescriptionUpdater updater = this.presenter;
        GURL pageUrl = this.url;
        Tab tab = updater.tabHolder.tab;
        if (tab == null) return;
        // The icon is dropped when the tab is gone or no longer shows url; iconUrl itself is never
        // checked.
        if (!pageUrl.equals(tab.getUrl())) {
            return;
        }
        updater.setIcon(bitmap);
    }
}
