/*
 * Moves a PDF tab to a new URL. It may pass the current content URI to PdfContentProvider.d, hands
 * the title and url2 to PdfUtils.maybeDeleteTransientFile, pauses the delegate, then loads the URL
 * through the tab's urlLoader. The title is read before pausing.
 */
package unnamed;

import android.net.Uri;

import org.chromium.chrome.browser.pdf.PdfContentProvider;
import org.chromium.chrome.browser.pdf.PdfUtils;
import org.chromium.content_public.browser.LoadUrlParams;

public final class PdfOpenTask implements Runnable {
    public PdfTab tabHolder;
    public String url;

    @Override
    public final void run() {
        PdfTab tabHolder = this.tabHolder;
        String url = this.url;
        WebViewHost pdfDelegate = tabHolder.pdfDelegate;
        String currentTitle = pdfDelegate.getTitle();
        boolean deleteOnDestroy = tabHolder.deleteOnDestroy;
        // The content URI is handed over only for tabs flagged deleteOnDestroy, and only when the
        // delegate has a URI. The same flag is later passed to loadUrl.
        if (deleteOnDestroy) {
            Uri uri = pdfDelegate.getUrl();
            if (uri != null) PdfContentProvider.d(uri.toString());
        }
        PdfUtils.maybeDeleteTransientFile(currentTitle, tabHolder.url2);
        pdfDelegate.pause();
        LoadUrlParams params = new LoadUrlParams(url, 0);
        // The tab's origin is copied into params.b before loading.
        params.m = true;
        params.b = tabHolder.origin;
        tabHolder.urlLoader.loadUrl(params, deleteOnDestroy);
    }
}
