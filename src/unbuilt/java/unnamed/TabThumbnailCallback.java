/*
 * Receives a thumbnail bitmap and completes the pending consumer with it, except when the bitmap
 * is null and the tab shows a native page. In that case, it asks the native tab content manager
 * for the tab's thumbnail through a JNI call that carries a BitmapCallback bound to the same
 * consumer.
 */
package unnamed;

import J.N;

import android.graphics.Bitmap;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.solvitra.JniUniquePtr;

/**
 * Passes a thumbnail on to the consumer; for native pages without a bitmap, asks the
 * native tab content manager for one instead.
 */
public final class TabThumbnailCallback implements Callback {

    public ThumbnailLayer owner;
    public Tab tab;
    public PendingBitmap consumer;

    @Override
    public void onResult(Object result) {
        CompositorLayerBase layer = this.owner;
        Tab tab = this.tab;
        PendingBitmap consumer = this.consumer;
        Bitmap bitmap = (Bitmap) result;

        if (bitmap == null && tab.isNativePage()) {
            TabContentManager tabContentManager = layer.tabContentManager;
            int tabId = tab.getId();
            BitmapCallback callback = new BitmapCallback((byte) 0);
            callback.target = consumer;
            JniUniquePtr nativePtr = tabContentManager.d;
            // The native call is made only when flag f is set and the native pointer exists;
            // otherwise the callback is invoked directly with null.
            if (tabContentManager.f && nativePtr != null) {
                N.VIJO(15, tabId, PointerUtils.getAddress(nativePtr), callback);
            } else {
                callback.onResult(null);
            }
            // Returning here keeps the consumer from also being completed with the null bitmap
            // below.
            return;
        }
        // A non-null bitmap, or a null bitmap for a tab that is not a native page, goes to the
        // consumer as it is.
        consumer.complete(bitmap);
    }
}
