/*
 * Key that combines a tab id with a window and a web contents object, so it can be used in
 * hash-based collections.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public final class WebContentsKey {
    public int tabId;
    public WindowAndroid windowAndroid;
    public WebContents webContents;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof WebContentsKey) {
            WebContentsKey otherKey = (WebContentsKey) other;
            // The two references are compared with ==, so keys match only when they hold the very
            // same window and contents objects.
            return this.tabId == otherKey.tabId && this.windowAndroid == otherKey.windowAndroid && this.webContents == otherKey.webContents;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 17/31 hash over the three fields that equals compares, and a null
        // reference adds 0.
        int result = 17;
        result = result * 31 + this.tabId;
        WebContents wc = this.webContents;
        result = result * 31 + (wc != null ? wc.hashCode() : 0);
        WindowAndroid wa = this.windowAndroid;
        result = result * 31 + (wa != null ? wa.hashCode() : 0);
        return result;
    }
}
