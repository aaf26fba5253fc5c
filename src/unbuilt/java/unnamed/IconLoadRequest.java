/*
 * Lazily produces an icon for a URL. If a bitmap is supplied, it is turned into an avatar drawable
 * and then an icon, and the result is set at once. Otherwise a favicon is requested from the
 * fetcher. The callback carries this request, the context, URL, options, sizing and icon size. A
 * single pixel size, read from a dimension resource, is used on both paths.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import org.chromium.base.Token;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.url.GURL;

public final class IconLoadRequest extends LazyValue3 {
    public final Context context;
    public final Bitmap bitmap;
    public final GURL url;
    public final IconFetcher options;
    public final FaviconCache2 sizing;
    public final Token token;
    public final boolean useCache;
    public final FaviconFetcher2 fetcher;
    public final Profile profile;

    public IconLoadRequest(Context context, Bitmap referenceBitmap, GURL urlToFetch, IconFetcher requestOptions, FaviconCache2 sizingParams, Token requesterToken, boolean useCache, FaviconFetcher2 fetcher, Profile profile) {
        this.context = context;
        this.bitmap = referenceBitmap;
        this.url = urlToFetch;
        this.options = requestOptions;
        this.sizing = sizingParams;
        this.token = requesterToken;
        this.useCache = useCache;
        this.fetcher = fetcher;
        this.profile = profile;
    }  

    @Override
    public void compute() {
        Context current = this.context;
        // Read once per compute call and passed unchanged to both the drawable builder and the
        // favicon request.
        int iconSize = current.getResources().getDimensionPixelSize(2131231379);

        Bitmap localBitmap = this.bitmap;
        // A supplied bitmap skips fetching entirely, so the result is available synchronously.
        if (localBitmap != null) {
            setResult(ContextIcons.createIcon(current, AvatarDrawables.createAvatarDrawable(localBitmap, this.url, this.options, this.sizing, current, iconSize)));
        } else {
            BitmapLoadCallback2 callback = new BitmapLoadCallback2();
            callback.request = this;
            callback.context = current;
            callback.url = this.url;
            callback.options = this.options;
            callback.sizing = this.sizing;
            callback.iconSize = iconSize;

            // requestFavicon is used only when a requester token is present and useCache is false.
            // For example, a token with useCache false uses requestFavicon, while a null token, or
            // useCache true, uses requestRawFavicon.
            if (this.token != null && !this.useCache) {
                this.fetcher.requestFavicon(this.profile, this.url, iconSize, false, callback);
            } else {
                this.fetcher.requestRawFavicon(this.profile, this.url, iconSize, false, callback);
            }
        }
    }
}
