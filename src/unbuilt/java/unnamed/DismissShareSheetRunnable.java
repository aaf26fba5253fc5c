/*
 * Dismisses the screenshot share dialog using the variant that still works after its state has
 * been saved.
 */
package unnamed;

import org.chromium.chrome.browser.share.screenshot.ScreenshotShareSheetDialog;

public final class DismissShareSheetRunnable implements Runnable {
    public ScreenshotShareSheetDialog dialog;

    @Override // java.lang.Runnable
    public final void run() {
        this.dialog.dismissAllowingStateLoss();
    }
}
