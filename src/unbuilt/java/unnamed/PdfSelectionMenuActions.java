package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.pdf.PdfUtils;

/**
 * Handles actions requested from the selection menu.
 */
public final class PdfSelectionMenuActions {
    /**
     * Must be set before any action runs, since each one passes it to TextActionHelper.
     */
    public Activity mActivity;

    /**
     * Share the selected text.
     */
    public final void share(PageText pageText) {
        TextActionHelper.share(mActivity, pageText.text.toString());
        // Metric codes: 1 for share, 2 for web search, 3 for translate. Each is recorded after its
        // action is dispatched.
        PdfUtils.recordSelectionMenuItem(1);
    }

    /**
     * Search the selected text on the web.
     */
    public final void webSearch(PageText pageText) {
        TextActionHelper.webSearch(mActivity, pageText.text.toString(),
                true);
        PdfUtils.recordSelectionMenuItem(2);
    }

    /**
     * Translate the selected text.
     */
    public final void translate(PageText pageText) {
        TextActionHelper.translate(mActivity, pageText.text.toString());
        PdfUtils.recordSelectionMenuItem(
                3);
    }
}
