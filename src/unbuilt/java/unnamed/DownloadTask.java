/*
 * Runs DownloadManagerBridge.a on the stored id in the background and hands the result, as a
 * DownloadResult, to the callback cast to DownloadCallback.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.download.DownloadManagerBridge;

public final class DownloadTask extends AsyncTaskBase {
    public Callback callback;
    public long downloadId;

    @Override
    public final Object doInBackground() {
        return DownloadManagerBridge.a(this.downloadId);
    }

    @Override
    public final void onPostExecute(Object obj) {
        DownloadResult downloadResult = (DownloadResult) obj;
        ((DownloadCallback) this.callback).onResult(downloadResult);
    }
}
