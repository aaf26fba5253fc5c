/*
 * Turns a map of bitmaps keyed by position into avatar drawables for keys 0 up to the map's size
 * minus one. Each bitmap is paired with the URL at the same index, and the ordered list is handed
 * to the callback.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.url.GURL;

public final class BitmapResultCallback implements Callback {
    public Activity activity;
    public List urls;
    public int iconSize;
    public IconProvider owner;
    public Callback callback;

    @Override
    public final void onResult(Object obj) {
        var owner = this.owner;
        var urls = this.urls;
        var activity = this.activity;
        var size = this.iconSize;
        var callback = this.callback;
        var bitmaps = (Map) obj;
        var drawables = new ArrayList<>();
        var page = 0;
        while (page < bitmaps.size()) {
            // Keys are looked up as Integer indexes, so urls must hold at least as many entries as
            // the map; a missing key yields a null bitmap.
            var bitmap = (Bitmap) bitmaps.get(page);
            var pageUrl = (GURL) urls.get(page);
            var circleHelper = owner.circleHelper;
            var faviconCache = owner.faviconCache;
            // The favicon cache is created on first use and stored on the owner, so later results
            // reuse it.
            if (faviconCache == null) {
                faviconCache = new FaviconCache2();
                owner.faviconCache = faviconCache;
            }
            var avatarDrawable = AvatarDrawables.createAvatarDrawable(bitmap, pageUrl, circleHelper, faviconCache, activity, size);
            drawables.add(avatarDrawable);
            ++page;
        }
        ((FirstDrawableCallback) callback).onResult(drawables);
    }
}
