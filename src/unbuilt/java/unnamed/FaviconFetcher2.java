/*
 * Java handle to a native favicon fetcher: the pointer is created with the object, both requests
 * pass it to the same native entry with a leading 0 or 1 to tell the two kinds apart, and destroy
 * frees it.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback;
import org.chromium.url.GURL;

public final class FaviconFetcher2 {
    public long nativePtr = N.J(8);

    public final void destroy() {
        N.VJ(235, this.nativePtr);
        // Requests made after destroy would pass a zero pointer.
        this.nativePtr = 0L;
    }

    public final boolean requestFavicon(Profile profile, GURL gurl, int i, boolean isSwiped, FaviconHelper$FaviconImageCallback faviconImageCallback) {
        return N.ZIJOOOZ(0, i, this.nativePtr, profile, gurl, faviconImageCallback, isSwiped);
    }

    public final boolean requestRawFavicon(Profile profile, GURL gurl, int i, boolean isSwiped, FaviconHelper$FaviconImageCallback faviconImageCallback) {
        return N.ZIJOOOZ(1, i, this.nativePtr, profile, gurl, faviconImageCallback, isSwiped);
    }
}
