/*
 * A bitmap is wrapped at a size read from a dimension resource of the owner's context; otherwise a
 * drawable is loaded by resource ids. Either way the drawable goes to resultCallback, which must
 * be a DrawableResultCallback or the cast throws ClassCastException. The url argument is not used.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback;
import org.chromium.url.GURL;

// Turns a fetched favicon into a drawable, falling back to a default icon
// when no bitmap is available.
public final class FaviconCallbackAdapter implements FaviconHelper$FaviconImageCallback {

    @Override
    public final void onFaviconAvailable(Bitmap bitmap, GURL url) {
        // Both fields must be set before the fetch completes; a null owner throws here.
        FaviconSource owner = this.owner;
        Callback resultCallback = this.resultCallback;
        Context context = owner.context;
        Drawable drawable;
        if (bitmap != null) {
            Resources resources = context.getResources();

            // getDimensionPixelSize converts the dimension to whole pixels for the current screen
            // density.
            drawable = IconDrawables.fromBitmap(
                resources,
                bitmap,
                resources.getDimensionPixelSize(2131231376));
        } else {
            drawable = DrawableLoader.load(context, 2131297292, 2131165551);
        }

        ((DrawableResultCallback) resultCallback).onResult(drawable);
    }

    public FaviconSource owner;
    public Callback resultCallback;
}
