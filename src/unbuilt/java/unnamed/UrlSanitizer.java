/*
 * Trims and parses a URL string. The result is returned only when the parse is valid by its b
 * flag, the allowed check on its j() value passes and its e() text contains no percent sign;
 * otherwise null is returned.
 */
package unnamed;

import android.content.Context;

import java.util.regex.Pattern;

import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

public final class UrlSanitizer {
    public Context context;
    public ControllerHandle loader;
    public PropertyModel model;
    public boolean flagC;
    public boolean flagE;

    public static GURL sanitizeUrl(String url) {
        // A null url throws here, before any parsing.
        String trimmedUrl = url.trim();
        GURL gUrl = UrlNativeBridge.parse(trimmedUrl);
        if (!gUrl.b) {
            return null;
        }

        Pattern pattern = UrlPatterns.URL_PATTERN;
        if (!UrlPatterns.isAllowed(gUrl.j()) || gUrl.e().contains("%")) {
            return null;
        }

        return gUrl;
    }
}
