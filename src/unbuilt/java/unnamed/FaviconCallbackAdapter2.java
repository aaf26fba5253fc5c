package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback;
import org.chromium.url.GURL;

/**
 * Delivers a favicon drawable to the callback and then releases the fetcher.
 */
public final class FaviconCallbackAdapter2 implements FaviconHelper$FaviconImageCallback {

    /**
     * Used only for its context when building the fallback icon.
     */
    public PageInfoController2 owner;
    public FaviconFetcher2 releaser;
    public Callback callback;
    public Resources resources;

    public GURL pageUrl;

    @Override
    public void onFaviconAvailable(Bitmap image, GURL iconUrl) {
        // Wrap the favicon in a drawable. Without one, pages whose scheme is in the
        // tracked set get a built-in icon and all others get null.
        PageInfoController2 self = owner;
        Callback fcb = callback;
        Resources resources = this.resources;
        GURL pageUrl = this.pageUrl;
        FaviconFetcher2 releaser = this.releaser;

        if (image != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, image);
            fcb.onResult(bitmapDrawable);
        } else {
            String pageScheme = pageUrl.j();
            if (UrlPatterns.TRACKED_SCHEMES.contains(pageScheme)) {
                TintedDrawable trackingIconDrawable =
                        TintedDrawable.create(self.context, R.drawable.tracking_protection);
                fcb.onResult(trackingIconDrawable);
            } else {
                fcb.onResult(null);
            }
        }
        // The fetcher is released in every branch, after the callback has been invoked.
        releaser.destroy();
    }
}
