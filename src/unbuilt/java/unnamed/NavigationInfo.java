/*
 * Pairs a navigation handle with its web contents.
 */
package unnamed;

import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class NavigationInfo {
    public NavigationHandle navigationHandle;
    public WebContents webContents;

    /**
     * Returns what e() gives for the handle's f field, or an empty string when that field is null.
     */
    public final String getUrlSpec() {
        GURL url = navigationHandle.f;
        return url == null ? "" : url.e();
    }
}
