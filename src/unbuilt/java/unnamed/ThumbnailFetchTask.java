/*
 * Runnable that delivers a tab thumbnail: a cached bitmap goes straight to the callback and is
 * recorded as result 0; otherwise the request goes back to the TabContentManager.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

import org.chromium.base.Callback;
import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.tab_ui.TabContentManager;

public final class ThumbnailFetchTask implements Runnable {
   public Bitmap cachedBitmap;
   public TabContentManager manager;
   public Callback resultCallback;
   public int retryCount;
   public Size thumbnailSize;
   public int tabId;

   @Override
   public final void run() {
      TabContentManager manager = this.manager;
      int tabId = this.tabId;
      Size size = this.thumbnailSize;
      int retryCount = this.retryCount;
      Bitmap bitmap = this.cachedBitmap;
      Callback callback = this.resultCallback;
      TraceEvent.e(tabId, "GetTabThumbnailFromDisk");
      if (bitmap != null) {
         HistogramRecorder.recordEnumeration(0, 5, "Android.GridTabSwitcher.ThumbnailFetchingResult");
         callback.onResult(bitmap);
      } else if (manager.f) {
         if (manager.d == null) {
            // Retry counts 0 and 1 pass on the next count; at 2 it stops without calling the
            // callback.
            if (retryCount < 2) {
               manager.e(tabId, size, retryCount + 1, callback);
            }
         } else {
            manager.c(tabId, size, callback);
         }
      }

   }
}
