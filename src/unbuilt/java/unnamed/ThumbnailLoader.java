/*
 * Loads a square icon for a URL string through FaviconCache and hands it to a ThumbnailCallback
 * that holds the caller's callback. create fixes the size from a dimension resource and builds
 * avatar parameters once per loader.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.url.GURL;

public final class ThumbnailLoader {
    public AvatarParams avatarBuilder;
    public Context context;
    public Profile profile;
    public int thumbnailSize;

    public static ThumbnailLoader create(Context context, Profile profile) {
        ThumbnailLoader thumbnailLoader = new ThumbnailLoader();
        thumbnailLoader.context = context;
        thumbnailLoader.profile = profile;
        thumbnailLoader.thumbnailSize = context.getResources().getDimensionPixelSize(2131232334);
        thumbnailLoader.avatarBuilder = AvatarDrawables.createAvatarParams(context);
        return thumbnailLoader;
    }

    public final void loadThumbnail(Callback callback, String str) {
        // A new FaviconCache is made for every call, bound to the loader's profile.
        FaviconCache faviconCache = new FaviconCache(this.profile);
        GURL gurl = new GURL(str);
        // When gurl.b is false nothing is requested, so the callback is not invoked here.
        if (gurl.b) {
            int i = this.thumbnailSize;
            ThumbnailCallback thumbnailCallback = new ThumbnailCallback();
            thumbnailCallback.loader = this;
            thumbnailCallback.url = gurl;
            thumbnailCallback.callback = callback;
            // Width and height are both thumbnailSize.
            faviconCache.fetchFavicon(gurl, i, i, thumbnailCallback);
        }
    }
}
