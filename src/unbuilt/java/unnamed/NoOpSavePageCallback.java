/*
 * Save-page callback that ignores the result code, URL and offline id it receives.
 */
package unnamed;

import org.chromium.chrome.browser.offlinepages.OfflinePageBridge$SavePageCallback;

public final class NoOpSavePageCallback implements OfflinePageBridge$SavePageCallback {
    @Override
    public final void onSavePageDone(int savePageResult, String url, long offlineId) {
    }
}
