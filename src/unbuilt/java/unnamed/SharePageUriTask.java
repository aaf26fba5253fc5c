/*
 * Background task that picks a URI for sharing a page, then hands share parameters to the
 * callback. The worker step uses the URL directly when ContentUriUtils.d accepts it. It falls back
 * to the fallback URL when the URL is empty; otherwise it asks the file provider for a URI to the
 * local file, using the fallback URL if that attempt throws IllegalArgumentException. The
 * completion step keeps the URI only if its scheme is content, runs a non-empty fallback URL
 * through GURL, and builds the share parameters from those two values, the window and the title.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import org.chromium.base.Callback;
import org.chromium.base.ContentUriUtils;
import org.chromium.chrome.browser.util.ChromeFileProvider;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

/** Tries to get an usable URI for sharing a page. */
public final class SharePageUriTask extends AsyncTaskBase {
    public final String url;
    public final String fallbackUrl;
    public final File file;
    public final WindowAndroid window;
    public final String sourceTitle;

    public final Callback callback;

    public SharePageUriTask(String url, String fallbackUrl, File file, WindowAndroid window,
            String sourceTitle, Callback callback) {
        this.url = url;
        this.fallbackUrl = fallbackUrl;
        this.file = file;
        this.window = window;
        this.sourceTitle = sourceTitle;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground() {
        Uri uri;
        String url = this.url;
        // When ContentUriUtils.d accepts the URL, neither the file nor the fallback URL is used.
        if (ContentUriUtils.d(url)) {
            uri = Uri.parse(url);
        } else {
            String fallbackUrl = this.fallbackUrl;
            // An empty URL skips the file provider entirely, even when the fallback URL is empty
            // too.
            if (url.isEmpty()) {
                uri = Uri.parse(fallbackUrl);
            } else {
                try {
                    File file = this.file;
                    // Touches ChromeFileProvider before the URI is built.
                    Object providerState = ChromeFileProvider.a0;
                    Context context = AppContextHolder.context;
                    // The authority is the app's package name plus ".FileProvider", for example
                    // com.example.app.FileProvider.
                    uri = FileProviderUtil.getUriForFile(
                            context, context.getPackageName() + ".FileProvider", file);
                } catch (IllegalArgumentException e) {
                    // Only IllegalArgumentException is caught: it is logged and the fallback URL
                    // is parsed instead; any other exception propagates.
                    Log.e("cr_OfflinePageUtils", "Couldn't generate URI for sharing page", e);
                    uri = Uri.parse(fallbackUrl);
                }
            }
        }

        return uri;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Uri uri = (Uri) obj;
        // A URI with any other scheme, such as an https fallback, is dropped, so offlineUri is
        // non-null only for content URIs.
        Uri contentUri = !"content".equals(uri.getScheme()) ? null : uri;
        String fallbackUrl = this.fallbackUrl;
        String shareUrl;
        // A null or empty fallback is shared unchanged; otherwise it is converted through
        // N.OO(103, ...) to a GURL, and the result of k() becomes the shared URL.
        if (!TextUtils.isEmpty(fallbackUrl) && !TextUtils.isEmpty(fallbackUrl)) {
            shareUrl = ((GURL) N.OO(103, fallbackUrl)).k();
        } else {
            shareUrl = fallbackUrl;
        }

        WindowAndroid window = this.window;
        String title = this.sourceTitle;
        // Only window, title, url and offlineUri carry data; every other share field is explicitly
        // set to null or 0.
        ShareParams params = new ShareParams();
        params.window = window;
        params.title = title;
        params.text = null;
        params.textFormat = null;
        params.url = shareUrl;
        params.fileContentType = null;
        params.fileUris = null;
        params.offlineUri = contentUri;
        params.screenshotUri = null;
        params.callback = null;
        params.previewImageUri = null;
        params.previewText = null;
        params.linkType = 0;
        params.imageAltText = null;
        params.sourceUrl = null;
        params.shareOrigin = 0;
        ((ResultCallback) callback).onResult(params);
    }
}
