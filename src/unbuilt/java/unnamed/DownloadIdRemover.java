/*
 * Removes a stored download id mapping and, when asked, also removes the download it names from
 * the system DownloadManager.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;

import org.chromium.chrome.browser.download.DownloadManagerBridge;

public final class DownloadIdRemover implements Runnable {
    public boolean removeFromManager;
    public String mappingKey;

    @Override
    public void run() {
        // -1 means no mapping, matching the default passed to getLong.
        long downloadId = -1;
        String mappingKey = this.mappingKey;
        boolean removeFromManager = this.removeFromManager;
        // The lookup and removal of the key run under the DownloadManagerBridge.a lock as one step
        // for any other code holding that lock; apply() writes to disk asynchronously.
        synchronized (DownloadManagerBridge.a) {
            Context context = AppContextHolder.context;
            SharedPreferences preferences = context.getSharedPreferences("download_id_mappings", 0);
            downloadId = preferences.getLong(mappingKey, -1);
            if (downloadId != -1) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove(mappingKey);
                editor.apply();
            }
        }
        // The system download is removed outside the lock, and only when a mapping existed and
        // removeFromManager is true.
        if (downloadId == -1 || !removeFromManager) return;
        DownloadManager manager = (DownloadManager) AppContextHolder.context.getSystemService("download");
        manager.remove(downloadId);
    }
}
