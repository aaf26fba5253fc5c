/*
 * Opens a download after a background lookup. doInBackground turns the item's stored path into a
 * target. onPostExecute first runs the item's click action, then opens that target or, when none
 * was found, the downloads page.
 */
package unnamed;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

import org.chromium.chrome.browser.download.DownloadManagerService;
import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.components.download.DownloadCollectionBridge;

public final class DownloadOpenTask extends AsyncTaskBase {
    public String fileName;
    public String mimeType;
    public final ClickableLink downloadItem;

    public DownloadOpenTask(ClickableLink downloadItem) {
        super();
        this.downloadItem = downloadItem;
    }

    @Override
    public final Object doInBackground() {
        ClickableLink downloadItem;
        // url is treated as a file path here; it builds the File and is also the key for the
        // publish check.
        File file = new File((downloadItem = this.downloadItem).url);
        String filePath = downloadItem.url;
        // Published downloads resolve to a content Uri and also fill fileName and mimeType for the
        // open call. Other files are returned by path only if they exist, with both fields left
        // null.
        if (DownloadCollectionBridge.shouldPublishDownload(filePath)) {
            Uri contentUri = DownloadCollectionBridge.getDownloadUriForFileName(fileName = file.getName());
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (contentUri != null) {
                return contentUri.toString();
            }
        } else if (file.exists()) {
            return filePath;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        String uri = (String) result;
        ClickableLink downloadItem = this.downloadItem;
        ((ClickAction) downloadItem.action).run();
        if (uri != null) {
            DownloadUtils.openDownload(uri, mimeType, null, downloadItem.profileId, null, null, 14, fileName);
            return;
        }
        // Reached when the lookup found nothing, for example an unpublished file that no longer
        // exists.
        DownloadManagerService.openDownloadsPage(downloadItem.profileId, 14);
    }
}
