/*
 * Ties a PDF URL to a tab and detaches when the tab is removed, when the observer is destroyed, or
 * when the tab's URL no longer matches the tracked PDF URL after PDF page URLs are decoded.
 * Detaching clears pdfUrl, unregisters from the tab, and calls PdfContentProvider.e with the tab's
 * b value as a string. It also removes this observer from the tab's object store if it is the one
 * stored there.
 */
package unnamed;

import android.text.TextUtils;

import org.chromium.chrome.browser.pdf.PdfContentProvider;
import org.chromium.chrome.browser.pdf.PdfUtils;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class PdfTabObserver implements TabObserver3, Destroyable {
    public TabImpl tab;
    public String pdfUrl;

    public final void detachFromTab() {
        this.pdfUrl = null;
        TabImpl attachedTab = this.tab;
        attachedTab.V(this);
        PdfContentProvider.e(String.valueOf(attachedTab.b));
        ScopedObjectStore store = attachedTab.M;
        if (store != null) {
            try {
                // The entry is removed only when it still refers to this instance, so another
                // observer stored under the same key stays. An IllegalStateException from the
                // store is ignored.
                if (store.get(PdfTabObserver.class) == this) {
                    store.remove(PdfTabObserver.class);
                }
            } catch (IllegalStateException ignored) {
            }
        }
    }

    @Override
    public void onTabWindowChanged(TabImpl tab, WindowAndroid window) {
    }

    @Override
    public void destroy() {
        this.detachFromTab();
    }

    @Override
    public void onTabRemoved(TabImpl tab) {
        this.detachFromTab();
    }

    @Override
    public void onTabUrlUpdated(TabImpl tab, GURL gurl) {
        String currentPdfUrl = this.pdfUrl;
        // A null pdfUrl means nothing is tracked, as after a detach, so URL updates are then
        // ignored.
        if (currentPdfUrl != null && !urlsEquivalent(gurl.k(), currentPdfUrl)) {
            this.detachFromTab();
        }
    }

    private static boolean urlsEquivalent(String currentPageUrl, String targetPdfUrl) {
        if (targetPdfUrl == null) return false;
        if (TextUtils.equals(currentPageUrl, targetPdfUrl)) return true;
        // Each URL falls back to its raw form when decodePdfPageUrl returns null, so a decoded
        // page URL can still match a plain one.
        String decodedCurrentPdfUrl = PdfUtils.decodePdfPageUrl(currentPageUrl);
        String decodedTargetPdfUrl = PdfUtils.decodePdfPageUrl(targetPdfUrl);
        if (decodedCurrentPdfUrl == null) decodedCurrentPdfUrl = currentPageUrl;
        if (decodedTargetPdfUrl == null) decodedTargetPdfUrl = targetPdfUrl;
        return TextUtils.equals(decodedCurrentPdfUrl, decodedTargetPdfUrl);
    }
}
