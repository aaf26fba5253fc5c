/*
 * Resolves a Context from a WebContents' window, returning null when the contents are destroyed,
 * H() is not 2, or j1() gives no WindowAndroid; webContents must be set first.
 */
package unnamed;

import android.content.Context;

import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public final class WebContentsContextResolver
{
    public WebContents webContents;

    public WebContentsContextResolver() {
    }

    public final Context getContext()
    {
        final WebContents wd = this.webContents;

        if (!wd.isDestroyed() && wd.H() == 2) {
            WindowAndroid windowAndroid = wd.j1();
            if (windowAndroid != null) {
                return (Context) windowAndroid.t().get();
            }
        }
        return null;
    }
}
