/*
 * Favicon callback that shares the received bitmap, or a generated default avatar of iconSize when
 * none arrived. The share uses a name taken from the current time in milliseconds and the stored
 * callback, and onDone is destroyed afterwards.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback;
import org.chromium.url.GURL;

public final class FaviconCallback3 implements FaviconHelper$FaviconImageCallback {
    public int iconSize;
    public Activity activity;
    public Callback callback;
    public FaviconFetcher2 onDone;

    @Override
    public final void onFaviconAvailable(Bitmap bitmap, GURL gurl) {
        Activity activity = this.activity;
        int i = this.iconSize;
        Callback callback = this.callback;
        FaviconFetcher2 onDone = this.onDone;
        if (bitmap == null) {
            // For a null bitmap, a default avatar is drawn at iconSize using a color resource read
            // from the activity.
            bitmap = AvatarDrawables.createDefaultAvatarBitmap(activity, i, Integer.valueOf(activity.getColor(2131167963)));
        }
        ShareImageUtil.shareBitmap(String.valueOf(System.currentTimeMillis()), bitmap, callback);
        // onDone is destroyed after the share call on both the received-bitmap and the fallback
        // path.
        onDone.destroy();
    }
}
