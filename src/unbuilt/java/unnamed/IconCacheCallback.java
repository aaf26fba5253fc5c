/*
 * Delivers a large icon bitmap to a callback and optionally stores it in a cache keyed by the url.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;

import org.chromium.base.Callback;
import org.chromium.components.favicon.LargeIconBridge$LargeIconCallback;
import org.chromium.url.GURL;

public final class IconCacheCallback implements LargeIconBridge$LargeIconCallback {
    public Callback callback;
    public HashMap cache;
    public GURL url;

    @Override
    public final void onLargeIconAvailable(Bitmap bitmap, int fallbackColor, boolean isDefaultColor, int iconType) {
        Callback action = this.callback;
        HashMap map = this.cache;
        GURL url = this.url;

        // A null bitmap leaves the callback uncalled and the cache untouched, and the fallback
        // color and icon type are ignored in every case.
        if (bitmap != null) {
            action.onResult(bitmap);
            // The cache is optional: with a null map the bitmap is still delivered, just not
            // stored.
            if (map != null) {
                map.put(url, bitmap);
            }
        }
    }
}
