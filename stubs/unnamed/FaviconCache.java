// Stands in for the native favicon service's large icons of a profile: that database is not built
// here, so every request answers that no icon is known.
package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.url.GURL;

public final class FaviconCache {
    public FaviconCache(Profile profile) {
    }

    public void getLargeIcon(GURL pageUrl, int minSize, int desiredSize, Callback<Bitmap> callback) {
        callback.onResult(null);
    }
}
