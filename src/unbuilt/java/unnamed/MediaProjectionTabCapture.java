/*
 * Keeps one CaptureTabEntry per tab id, holding title, icon and thumbnail, and offers their
 * content list to an AppContentRequest. Adding a tab builds an entry at once with the best icon at
 * hand. It then starts up to three asynchronous refreshes: a delayed ThumbnailTask, a thumbnail
 * fetch when a TabContentManager is set, and a raw favicon request when only a fallback icon was
 * found. Callbacks update the entry and clear its cachedContent. They call updateContent only when
 * the updated entry's published flag is set. clearCapture drops all entries and tears down the
 * fetcher, observer and tab tracking.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.projection.AppContentRequest;
import android.media.projection.MediaProjectionManager;
import android.util.Log;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabFavicon;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.url.GURL;

public final class MediaProjectionTabCapture implements TabStateListener {
    public CaptureSession captureSession;
    public AppContentRequest contentRequest;
    public int iconSize;
    public Size thumbnailSize;
    public TabContentManager tabContentManager;
    public FaviconFetcher2 faviconFetcher;
    public FaviconCache2 faviconCache;
    public TabTracker tabTracker;
    public HashMap entries;
    public TabListObserver3 tabListObserver;
    public MediaProjectionManager mediaProjectionManager;

    @Override
    public final void onTabRemoved(Tab tab) {
        // Entries are keyed by the boxed tab id, the same key onTabAdded uses. Republishing then
        // removes the tab from the offered content.
        this.entries.remove(Integer.valueOf(tab.getId()));
        updateContent();
    }

    public final void updateContent() {
        this.entries.size();
        ArrayList arrayList = new ArrayList();
        // Every entry is converted through toContent. The order follows HashMap iteration, not tab
        // order.
        for (CaptureTabEntry captureTabEntry : (Collection<CaptureTabEntry>) this.entries.values()) {
            arrayList.add(captureTabEntry.toContent());
        }
        this.contentRequest.provideContent(arrayList);
        CaptureSession captureSession = this.captureSession;
        // Once content is provided, a pending capture for this same session is cleared; one
        // belonging to another session is left in place.
        CaptureHolder captureHolder = CaptureRegistry.pendingCapture;
        if (captureHolder != null && captureSession == captureHolder.session) {
            CaptureRegistry.pendingCapture = null;
        }
    }

    @Override
    public final void onTabAdded(Tab tab) {
        Bitmap iconBitmap;
        Bitmap bitmapWithFallback = TabFavicon.getBitmapWithFallback(tab, false);
        boolean needsFavicon = true;
        // Without a favicon the fallback icon is used and needsFavicon stays true, which requests
        // the real favicon further down.
        if (bitmapWithFallback == null) {
            tab.getClass();
            tab.getTitle();
            iconBitmap = this.faviconCache.getIconBitmap(tab.getContext(), tab.getUrl(), true, tab.f());
        } else {
            // Only the width is checked; for example, a 64-pixel favicon with iconSize 48 is
            // scaled to 48x48, while a bitmap already iconSize wide is kept as is.
            if (bitmapWithFallback.getWidth() != this.iconSize) {
                int i = this.iconSize;
                bitmapWithFallback = Bitmap.createScaledBitmap(bitmapWithFallback, i, i, true);
            }
            needsFavicon = false;
            iconBitmap = bitmapWithFallback;
        }
        Integer key = Integer.valueOf(tab.getId());
        int id = tab.getId();
        String title = tab.getTitle();
        CaptureTabEntry captureTabEntry = new CaptureTabEntry();
        captureTabEntry.tabId = id;
        captureTabEntry.title = title;
        captureTabEntry.icon = Icon.createWithBitmap(iconBitmap);
        // New entries start unpublished, so updates from the callbacks below do not call
        // updateContent while the flag stays false.
        captureTabEntry.published = false;
        // put replaces any entry already stored for this id.
        this.entries.put(key, captureTabEntry);
        ThumbnailTask thumbnailTask = new ThumbnailTask((byte) 0);
        thumbnailTask.capture = this;
        thumbnailTask.tab = tab;
        // A ThumbnailTask bound to this tab is posted with a 300 ms delay, separate from the
        // TabContentManager fetch below.
        PostTask.postDelayedTask(2, thumbnailTask, 300L);
        TabContentManager tabContentManager = this.tabContentManager;
        // Without a TabContentManager, only the delayed task asks for a thumbnail.
        if (tabContentManager != null) {
            int tabId = tab.getId();
            Size size = this.thumbnailSize;
            ThumbnailCallback thumbnailCallback = new ThumbnailCallback((byte) 0);
            thumbnailCallback.capture = this;
            thumbnailCallback.tab = tab;
            tabContentManager.f(tabId, size, thumbnailCallback);
        }
        if (needsFavicon) {
            FaviconFetcher2 faviconFetcher2 = this.faviconFetcher;
            Profile profile = tab.getProfile();
            GURL url = tab.getUrl();
            int faviconSize = this.iconSize;
            FaviconCallback faviconCallback = new FaviconCallback();
            faviconCallback.capture = this;
            faviconCallback.tab = tab;
            faviconFetcher2.requestRawFavicon(profile, url, faviconSize, true, faviconCallback);
        }
    }

    /**
     * Entries are dropped first, so a callback that arrives later finds no entry for its tab and
     * returns early.
     */
    public final void clearCapture() {
        this.entries.clear();
        this.faviconFetcher.destroy();
        this.tabListObserver.destroy();
        TabTracker tabTracker = this.tabTracker;
        HashSet observedTabs = tabTracker.observedTabs;
        for (Tab tab : (HashSet<Tab>) observedTabs) {
            // Each observed tab gets V called with the tracker's observer, and then the tab set
            // and tabData are emptied.
            tab.V(tabTracker.tabObserver);
        }
        observedTabs.clear();
        tabTracker.tabData.clear();
    }

    public final void onThumbnailFetched(Tab tab, Bitmap bitmap) {
        // A null bitmap is only logged; the entry keeps its previous thumbnail.
        if (bitmap == null) {
            int id = tab.getId();
            String title = tab.getTitle();
            Log.w("cr_MediaCapture", this + ".onFetchThumbnailForTab: tab " + id + " '" + title + "': async fetcher returned null");
            return;
        }
        CaptureTabEntry captureTabEntry = (CaptureTabEntry) this.entries.get(tab.getId());
        if (captureTabEntry == null) {
            return;
        }
        // cachedContent is cleared only when a different bitmap object arrives, so the same bitmap
        // delivered twice keeps the cached content.
        if (bitmap != captureTabEntry.thumbnail) {
            captureTabEntry.thumbnail = bitmap;
            captureTabEntry.cachedContent = null;
        }
        if (captureTabEntry.published) {
            updateContent();
        }
    }

    public final void onTabIconUpdated(Tab tab, Bitmap bitmap) {
        Bitmap iconBitmap;
        CaptureTabEntry captureTabEntry = (CaptureTabEntry) this.entries.get(tab.getId());
        if (captureTabEntry == null) {
            return;
        }
        // A null icon is replaced by the cache's generated icon for the tab, rather than keeping
        // the old one.
        if (bitmap == null) {
            int id = tab.getId();
            String title = tab.getTitle();
            Log.w("cr_MediaCapture", this + ".onTabIconUpdated: tab " + id + " '" + title + "': updated icon is null, fallback to default icon");
            iconBitmap = this.faviconCache.getIconBitmap(tab.getContext(), tab.getUrl(), true, tab.f());
        } else {
            if (bitmap.getWidth() != this.iconSize) {
                int i = this.iconSize;
                bitmap = Bitmap.createScaledBitmap(bitmap, i, i, true);
            }
            iconBitmap = bitmap;
        }
        captureTabEntry.icon = Icon.createWithBitmap(iconBitmap);
        captureTabEntry.cachedContent = null;
        if (captureTabEntry.published) {
            updateContent();
        }
    }

    public final void scheduleIconRetry(Tab tab) {
        CaptureTabEntry captureTabEntry = (CaptureTabEntry) this.entries.get(tab.getId());
        if (captureTabEntry == null) {
            return;
        }
        // requestCount and latestRequest both take the new count, and the task carries it as its
        // generation; for example, the third retry for an entry gets generation 3. The task runs
        // after 1000 ms.
        int i = captureTabEntry.requestCount + 1;
        captureTabEntry.requestCount = i;
        captureTabEntry.latestRequest = i;
        IconRetryTask iconRetryTask = new IconRetryTask();
        iconRetryTask.capture = this;
        iconRetryTask.entry = captureTabEntry;
        iconRetryTask.generation = i;
        iconRetryTask.tab = tab;
        PostTask.postDelayedTask(2, iconRetryTask, 1000L);
    }
}
