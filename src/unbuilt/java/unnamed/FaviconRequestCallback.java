/*
 * Chromium favicon callback that turns a fetched bitmap into an avatar drawable for one row,
 * caches it and shows it in that row's ImageView. The tracker's currentCallback field decides
 * which pending request still owns the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback;
import org.chromium.url.GURL;

public final class FaviconRequestCallback implements FaviconHelper$FaviconImageCallback {
    public FaviconRequestTracker requestTracker;
    public GURL pageUrl;
    public boolean isPrimary;
    public ImageView imageView;
    public FaviconIconConfig iconConfig;

    @Override
    public final void onFaviconAvailable(Bitmap bitmap, GURL gurl) {
        GURL url = this.pageUrl;
        FaviconIconConfig pc = this.iconConfig;
        FaviconRequestTracker tracker = this.requestTracker;

        // Only the most recent request for the tracker updates the view.
        if (this == tracker.currentCallback) {
            // The drawable is built from the stored pageUrl and the config's color, generator,
            // resources and size. It is cached under pageUrl in caches entry 1 for primary
            // requests and entry 0 otherwise.
            Drawable icon = AvatarDrawables.createAvatarDrawable(bitmap, url, pc.fallbackColor, pc.iconGenerator, pc.resources, pc.iconSize);
            ((CacheHolder) pc.caches.get(this.isPrimary ? 1 : 0)).cache.put(url, icon);
            this.imageView.setImageDrawable(icon);
        }
    }
}
