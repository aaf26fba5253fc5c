/*
 * Native page that shows a PDF through a WebViewHost delegate inside a tab. setUrl and
 * canReuseForUrl change behavior with the PDF_URL_HANDLING flag, and onHide and destroy do extra
 * work only when inline PDF v2 is enabled. On destroy, if the tab's current or pending page has
 * the same normalized URL, only the delegate is destroyed. Otherwise the content URI and a
 * transient file may be cleaned up first. pdfDelegate must be assigned before any override runs.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Set;

import org.chromium.chrome.browser.pdf.PdfContentProvider;
import org.chromium.chrome.browser.pdf.PdfUtils;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.url.GURL;
import org.chromium.url.Origin;

public final class PdfTab extends NativePageBase {
    public long timestamp;
    /**
     * Returned as is by shouldShowTabStrip.
     */
    public boolean fullscreen;
    /**
     * When true, destroy removes the delegate's URI from PdfContentProvider.
     */
    public boolean deleteOnDestroy;
    public TabImpl tab;
    public String pendingUrl;
    public WebViewHost pdfDelegate;
    public String title;
    /**
     * Updated by setUrl only when URL handling is on; returned by getUrl and compared in destroy
     * and canReuseForUrl.
     */
    public String url2;
    public Origin origin;

    public PdfTab(TabNavigator tabNavigator) {
        super(tabNavigator);
    }

    @Override
    public final void onHide() {
        WebViewHost delegate = this.pdfDelegate;
        if (PdfUtils.isInlinePdfV2Enabled()) {
            String redownloadUrl = PdfUtils.getPdfReDownloadUrl(this.url2);
            // With a redownload URL a redownload task runs; without one the delegate just reloads.
            if (redownloadUrl != null) {
                PdfRedownloadTask redownloadTask = new PdfRedownloadTask();
                redownloadTask.tabHolder = this;
                redownloadTask.url = redownloadUrl;

                // The task is deferred through runWhenReady while the delegate reports
                // canGoForward; otherwise it runs synchronously here.
                if (delegate.canGoForward()) {
                    delegate.runWhenReady(redownloadTask);
                } else {
                    redownloadTask.run();
                }
            } else {
                delegate.reload();
            }
        }
    }

    @Override
    public final void onShow() {
        // Showing the page stops any load still running in the delegate.
        this.pdfDelegate.stopLoading();
    }

    @Override
    public final void destroy() {
        WebViewHost delegate = this.pdfDelegate;
        super.destroy();
        if (PdfUtils.isInlinePdfV2Enabled()) {
            // The delegate's title is read before any teardown; it is later passed to
            // maybeDeleteTransientFile.
            String delegateUrl = delegate.getTitle();
            TabImpl tab = this.tab;
            // For a closing or destroyed tab, the match checks are skipped and cleanup always
            // runs.
            if (!tab.isClosing && !tab.isDestroyed) {
                NativePage nativePage = tab.nativePage;
                boolean matches = false;
                // Another tab-like native page is showing. If its normalized URL equals url2, only
                // the delegate is destroyed and cleanup is skipped.
                if (nativePage != null && nativePage != this) {
                    if (nativePage.isTabLike()) {
                        String nativeUrl = nativePage.getUrl();
                        String storedUrl = this.url2;
                        if (nativeUrl != null && storedUrl != null) {

                            // normalizeUrl may return null, in which case the raw URL is compared
                            // instead; matches stays false if either URL is null.
                            String effectiveUrl = PdfUtils.normalizeUrl(nativeUrl);
                            if (effectiveUrl == null) {
                                effectiveUrl = nativeUrl;
                            }
                            String effectiveStoredUrl = PdfUtils.normalizeUrl(storedUrl);
                            if (effectiveStoredUrl == null) {
                                effectiveStoredUrl = storedUrl;
                            }
                            matches = TextUtils.equals(effectiveUrl, effectiveStoredUrl);
                        }
                        if (matches) {
                            delegate.destroy();
                            return;
                        }
                    }
                } else if (tab.isNativePagePending || tab.isLoading) {
                    GURL gurl = tab.getUrl();
                    if (gurl != null) {
                        String fullUrl = gurl.getSpec();
                        String storedUrl = this.url2;
                        if (fullUrl != null && storedUrl != null) {
                            String effectiveUrl = PdfUtils.normalizeUrl(fullUrl);
                            if (effectiveUrl == null) {
                                effectiveUrl = fullUrl;
                            }
                            String effectiveStoredUrl = PdfUtils.normalizeUrl(storedUrl);
                            if (effectiveStoredUrl == null) {
                                effectiveStoredUrl = storedUrl;
                            }
                            matches = TextUtils.equals(effectiveUrl, effectiveStoredUrl);
                        }
                        if (matches) {
                            delegate.destroy();
                            return;
                        }
                    }
                }
            }
            // The content URI is removed only when deleteOnDestroy is set and the delegate has a
            // URI.
            if (this.deleteOnDestroy) {
                Uri url = delegate.getUrl();
                if (url != null) {
                    PdfContentProvider.removeContentUri(url.toString());
                }
            }
            String storedUrl = this.url2;
            // Runs whenever no early match returned, even without deleteOnDestroy.
            PdfUtils.maybeDeleteTransientFile(delegateUrl, storedUrl);
        }
        // Also reached with inline v2 off, so every path destroys the delegate exactly once.
        delegate.destroy();
    }

    @Override
    public final boolean isSelectable() {
        // Reports the delegate's canGoBack.
        return this.pdfDelegate.canGoBack();
    }

    @Override
    public final Origin getOrigin() {
        return this.origin;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUrl() {
        return this.url2;
    }

    @Override
    public final boolean canReuseForUrl(String url, String newUrl, boolean forceLoad) {
        Set set = PdfUtils.SUPPORTED_SCHEMES;
        boolean equals;
        // With the flag off, the page is reused only when both URLs are equal; for example, "a"
        // and "a" gives true.
        if (!FeatureFlags17.PDF_URL_HANDLING.isEnabled()) {
            equals = TextUtils.equals(url, newUrl);
        } else {
            // With forceLoad set, the flag-on path always returns true.
            if (!forceLoad) {
                String decodedUrl = PdfUtils.decodePdfPageUrl(url);
                // If newUrl is a PDF page URL and url decodes, false is returned only when both
                // decode to the same value. Otherwise the result is true without testing the else
                // branch.
                if (PdfUtils.isPdfPageUrl(newUrl) && decodedUrl != null) {
                    String decodedNewUrl = PdfUtils.decodePdfPageUrl(newUrl);
                    if (decodedNewUrl != null && TextUtils.equals(decodedUrl, decodedNewUrl)) {
                        return false;
                    }
                } else if (url != null && (TextUtils.equals(decodedUrl, newUrl)
                        || !url.startsWith("chrome-native://pdf/") && TextUtils.equals(url, newUrl))) {
                    return false;
                }
            }
            equals = true;
        }
        return equals;
    }

    @Override
    public final void setUrl(String url) {
        WebViewHost delegate = this.pdfDelegate;
        // currentUrl is updated even when the flag is off; nothing else changes in that case.
        this.currentUrl = url;
        Set set = PdfUtils.SUPPORTED_SCHEMES;
        if (FeatureFlags17.PDF_URL_HANDLING.isEnabled()) {
            boolean equals = TextUtils.equals(this.url2, url);
            // Skips reloading when the URL is unchanged, the delegate cannot go forward and it is
            // visible.
            if (equals && !delegate.canGoForward() && delegate.isVisible()) {
                return;
            }
            // Computed from the new URL before url2 and the delegate are updated.
            boolean isPdf = PdfUtils.isPdfPageUrl(url);
            this.url2 = url;
            delegate.loadUrl(url);
            PdfOpenTask openTask = new PdfOpenTask();
            openTask.owner = this;
            openTask.isPdf = isPdf;
            openTask.sameUrl = equals;
            openTask.newUrl = url;

            // canGoForward is queried again after loadUrl. The task runs now unless the URL is
            // unchanged and forward navigation exists, in which case it waits for runWhenReady.
            if (!equals || !delegate.canGoForward()) {
                openTask.run();
            } else {
                delegate.runWhenReady(openTask);
            }
        }
    }

    @Override
    public final void setOrigin(Origin origin) {
        this.origin = origin;
    }

    @Override
    public final String getHost() {
        // A constant host string, independent of the loaded URL.
        return "pdf";
    }

    @Override
    public final String getDisplayHost() {
        // The display host is the delegate's title, not derived from url2.
        return this.pdfDelegate.getTitle();
    }

    @Override
    public final boolean shouldShowTabStrip() {
        return this.fullscreen;
    }
}
