/*
 * A base URL helper whose defaults reject every URL, parse with the platform Uri parser and return
 * URLs unchanged. The class is not final, so subclasses may override these defaults.
 */
package unnamed;

import android.net.Uri;

public class UrlRewriter {
    public boolean isAllowedUrl(String url) {
        return false;
    }

    public Uri parseUrl(String url) {
        return Uri.parse(url);
    }

    public String rewriteUrl(String url, String trackingParam, String newValue) {
        return url;
    }
}
