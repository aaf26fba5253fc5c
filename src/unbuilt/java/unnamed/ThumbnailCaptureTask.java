/*
 * Fetches a tab's thumbnail bitmap at thumbnailSize on whatever thread runs this task. It then
 * posts a ThumbnailResultTask carrying the bitmap and callback through PostTask with task traits
 * 7, so delivering the result happens in a separately posted task.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab_ui.TabContentManager;

public final class ThumbnailCaptureTask implements Runnable {
    public int tabId;
    public Size thumbnailSize;
    public Callback callback;

    @Override
    public final void run() {
        int tabId = this.tabId;
        Size size = this.thumbnailSize;
        Callback callback = this.callback;
        Bitmap bitmap = TabContentManager.getThumbnailBitmap(tabId, size);
        ThumbnailResultTask thumbnailResultTask = new ThumbnailResultTask();
        thumbnailResultTask.bitmap = bitmap;
        thumbnailResultTask.callback = callback;
        PostTask.postTask(7, thumbnailResultTask);
    }
}
