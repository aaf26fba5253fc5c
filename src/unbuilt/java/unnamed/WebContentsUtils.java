/*
 * Reads web contents flags through a native call, returning 0 when no web contents is given.
 */
package unnamed;

import J.N;

import org.chromium.content_public.browser.WebContents;

public abstract class WebContentsUtils {
    public static int getWebContentsFlags(WebContents webContents) {
        if (webContents == null) {
            return 0;
        }
        return N.IO(10, webContents);
    }
}
