/*
 * Supplies download URL rules: an allow check delegated to the download-directory test, a parser
 * that accepts only http and https, and generic MIME remapping through MimeUtils.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import org.chromium.chrome.browser.download.MimeUtils;

public final class DownloadMimeHelper extends UrlRewriter {
    @Override
    public final boolean isAllowedUrl(String url) {
        return DownloadDirectoryUtils.isInDownloadDirectory(url);
    }

    @Override
    public final Uri parseUrl(String url) {
        // Null or empty input yields null; a parsed URI whose normalized, lower-cased scheme is
        // missing or not http/https also yields null.
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        if (uri != null) {
            String scheme = uri.normalizeScheme().getScheme();
            if (scheme == null || !scheme.equals("https") && !scheme.equals("http")) {
                return null;
            }
        }
        return uri;
    }

    @Override
    public final String rewriteUrl(String url, String extension, String mimeType) {
        return MimeUtils.remapGenericMimeType(url, extension, mimeType);
    }
}
