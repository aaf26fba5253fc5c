package unnamed;

import J.N;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.url.GURL;

/**
 * Fetches and caches icons for power bookmarks.
 */
public final class PowerBookmarkIconLoader {
    /**
     * Wraps the callbacks of lead-image requests, so clearCache can drop them all through
     * cancelAll.
     */
    public final DelayedTaskFactory imageRequester;
    public final Profile profile;
    public final Context context;
    public final BookmarkModel bookmarkModel;
    public final ImageService imageService;
    public final ContentClassifyUrlCallback bookmarkOpener;
    public final SalientImageUrlFetcher imageCache;
    public final FaviconFetcher2 imageFetcher;
    public final FaviconCache2 faviconCache;

    /**
     * The salient image fetcher's native handle is created from profile.d() rather than profile.
     * clearCache later passes the same nativePointer back to native code.
     */
    public PowerBookmarkIconLoader(Profile profile, Context context, BookmarkModel bookmarkModel,
            ImageService imageService, ContentClassifyUrlCallback bookmarkOpener) {
        // Loads bookmark icons for the power bookmarks UI. loadIcon fetches a favicon, and
        // fetchBookmarkIcon finds a page image, preferring the bookmark's stored lead image and
        // falling back to a salient image URL that is looked up in urlCache or in native code.
        // pairIcons walks a bookmark iterator through fetchBookmarkIcon to collect up to two
        // drawables. Callbacks are wrapped by imageRequester or by the fetcher's taskFactory, and
        // clearCache cancels both, clears the URL cache and destroys the image service and favicon
        // fetcher.
        Profile originalProfile = profile.d();
        SalientImageUrlFetcher urlFetcher = new SalientImageUrlFetcher();
        urlFetcher.urlCache = new HashMap<>();
        urlFetcher.taskFactory = new DelayedTaskFactory();
        urlFetcher.clientId = 4;
        urlFetcher.clientName = "PowerBookmarks";
        urlFetcher.nativePointer = N.JO(13, originalProfile);
        urlFetcher.imageService = imageService;
        FaviconFetcher2 faviconFetcher = new FaviconFetcher2();
        FaviconCache2 faviconCache = new FaviconCache2();
        this.imageRequester = new DelayedTaskFactory();
        this.profile = profile;
        this.context = context;
        this.bookmarkModel = bookmarkModel;
        this.imageService = imageService;
        this.bookmarkOpener = bookmarkOpener;
        this.imageCache = urlFetcher;
        this.imageFetcher = faviconFetcher;
        this.faviconCache = faviconCache;
    }

    /**
     * Cancels pending wrapped callbacks before releasing native state and services, so queued
     * results are not handled against destroyed objects.
     */
    public final void clearCache() {
        imageRequester.cancelAll();
        SalientImageUrlFetcher urlFetcher = this.imageCache;
        N.VJ(133, urlFetcher.nativePointer);
        urlFetcher.urlCache.clear();
        urlFetcher.taskFactory.cancelAll();
        urlFetcher.imageService.destroy();
        imageFetcher.destroy();
    }

    /**
     * Requests the favicon of the bookmark's URL at a size taken from a dimension resource.
     * IconFetchCallback receives the result together with this loader, the caller's callback, the
     * URL and the size.
     */
    public final void loadIcon(BookmarkItem item, Callback callback) {
        GURL itemUrl = item.b;
        int size = this.context.getResources().getDimensionPixelSize(2131234801);
        IconFetchCallback fetchCallback = new IconFetchCallback();
        fetchCallback.owner = this;
        fetchCallback.callback = callback;
        fetchCallback.url = itemUrl;
        fetchCallback.size = size;
        boolean itemFlag = item.k;
        FaviconFetcher2 fetcher = this.imageFetcher;
        Profile profile = this.profile;
        // The bookmark's k flag selects requestFavicon, and otherwise requestRawFavicon is used.
        if (itemFlag) {
            fetcher.requestFavicon(profile, itemUrl, size, true, fetchCallback);
        } else {
            fetcher.requestRawFavicon(profile, itemUrl, size, true, fetchCallback);
        }
    }

    // Walks the bookmarks until two icons are found or the iterator runs out, then reports the pair.
    public final void pairIcons(Iterator bookmarkIter, Drawable firstIcon, Drawable secondIcon, int size,
            Callback callback) {
        // Keeps fetching while ids remain and at least one slot is still empty. For example, with
        // firstIcon set and secondIcon null the walk continues, but once both are set the pair is
        // reported even if ids remain. An empty iterator reports the incoming pair at once,
        // possibly as (null, null).
        if (bookmarkIter.hasNext() && (firstIcon == null || secondIcon == null)) {
            BookmarkId id = (BookmarkId) bookmarkIter.next();
            BookmarkItem item = bookmarkModel.j(id);
            // Ids the model no longer resolves to an item are skipped by recursing on the same
            // iterator.
            if (item == null) {
                pairIcons(bookmarkIter, firstIcon, secondIcon, size, callback);
            } else {
                // The callback carries the iterator, both current drawables and the size, so the
                // result of this fetch can continue the walk.
                DrawableResultCallback resultCallback = new DrawableResultCallback();
                resultCallback.delegate = this;
                resultCallback.firstDrawable = firstIcon;
                resultCallback.secondDrawable = secondIcon;
                resultCallback.iterator = bookmarkIter;
                resultCallback.index = size;
                resultCallback.callback = callback;
                fetchBookmarkIcon(item, size, imageRequester.wrap(resultCallback));
            }
        } else {
            Pair pair = new Pair<>(firstIcon, secondIcon);
            ((DrawablePairCallback) callback).onResult(pair);
        }
    }

    // Uses the bookmark's own https image if present, otherwise the salient image URL of the page.
    public final void fetchBookmarkIcon(BookmarkItem item, int size, WrappedCallback callback) {
        ImageUrlCallback urlCallback = new ImageUrlCallback();
        urlCallback.owner = this;
        urlCallback.callback = callback;
        // Both image paths below deliver their result into this one wrapped ImageUrlCallback.
        WrappedCallback wrappedCallback = this.imageRequester.wrap(urlCallback);
        PowerBookmarkMeta meta = this.bookmarkModel.s(item.c);
        if (meta != null) {
            int bits = meta.presenceBits;
            // The lead image is used only when presence bits 1 and 2 are both set, the parsed URL
            // has b set, and its scheme is https; any other case falls through to the salient
            // image lookup.
            if ((bits & 2) != 0 && (bits & 1) != 0) {
                LeadImage image = meta.leadImage;
                // A missing lead image reads the URL of LeadImage.DEFAULT_INSTANCE instead of
                // failing on null.
                GURL imageUrl = new GURL((image == null ? LeadImage.DEFAULT_INSTANCE : image).url);
                if (imageUrl.b && "https".equals(imageUrl.j())) {
                    // The same size is requested for width and height, tagged with the
                    // PowerBookmarks client name.
                    FetchImageProp params = FetchImageProp.create(size, size, imageUrl.k(), "PowerBookmarks");
                    imageService.fetchImage(params, wrappedCallback);
                    return;
                }
            }
        }
        boolean itemFlag = item.k;
        GURL pageUrl = item.b;
        SalientImageUrlFetcher urlFetcher = this.imageCache;
        DelayedTaskFactory taskFactory = urlFetcher.taskFactory;
        ImageUrlResultCallback resultCallback = new ImageUrlResultCallback();
        resultCallback.fetcher = urlFetcher;
        resultCallback.callback = wrappedCallback;
        resultCallback.size = size;
        WrappedCallback urlResultCallback = taskFactory.wrap(resultCallback);
        HashMap urlCache = urlFetcher.urlCache;
        // containsKey is used instead of a null check, so a stored null URL still counts as cached
        // and is delivered to the callback without a native call.
        if (urlCache.containsKey(pageUrl)) {
            GURL cachedUrl = (GURL) urlCache.get(pageUrl);
            urlResultCallback.onResult(cachedUrl);
            // Records sample 3 for a cached URL and 1 for a cached null, within a bound of 4,
            // under a histogram name suffixed with a string from native code for clientId.
            HistogramRecorder.recordEnumerated(cachedUrl != null ? 3 : 1, 4,
                    "PageImageService.Android.SalientImageUrlFetchResult." + (String) N.OI(3, urlFetcher.clientId));
        } else {
            long nativePointer = urlFetcher.nativePointer;
            byte clientId = urlFetcher.clientId;
            CachingUrlCallback cachingCallback = new CachingUrlCallback();
            cachingCallback.fetcher = urlFetcher;
            cachingCallback.pageUrl = pageUrl;
            cachingCallback.callback = urlResultCallback;
            // On a cache miss native code looks up the page's image URL, with the result going to
            // cachingCallback, which keeps pageUrl and urlResultCallback.
            N.VIJOOZ(1, clientId, nativePointer, pageUrl, taskFactory.wrap(cachingCallback), itemFlag);
        }
    }

    /**
     * Fetches the bookmark's page image and passes it, with the item, to BookmarkIconCallback,
     * wrapped by imageRequester so clearCache can cancel it.
     */
    public final void fetchIconWithCallback(BookmarkItem item, int size, Callback callback) {
        BookmarkIconCallback iconCallback = new BookmarkIconCallback();
        iconCallback.owner = this;
        iconCallback.item = item;
        iconCallback.callback = callback;
        fetchBookmarkIcon(item, size, imageRequester.wrap(iconCallback));
    }
}
