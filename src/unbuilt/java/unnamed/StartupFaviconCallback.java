/*
 * Favicon callback that passes the received bitmap on to a CancelableCallback2 and ignores the
 * icon URL. Both branches of the mode check read OnStartupSettingsFragment.q1 and then forward the
 * image. So mode does not change what the callback receives.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.settings.startup.OnStartupSettingsFragment;
import org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback;
import org.chromium.url.GURL;

public final class StartupFaviconCallback implements FaviconHelper$FaviconImageCallback {
    public CancelableCallback2 callback;
    public final byte mode;

    public StartupFaviconCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onFaviconAvailable(Bitmap image, GURL iconUrl) {
        // callback must be assigned before the first favicon arrives.
        CancelableCallback2 callback = this.callback;
        if (mode != 0) {
            BaseSearchIndexer searchIndexer = OnStartupSettingsFragment.q1;
            callback.onResult(image);
        } else {
            BaseSearchIndexer searchIndexer = OnStartupSettingsFragment.q1;
            callback.onResult(image);
        }
    }
}
