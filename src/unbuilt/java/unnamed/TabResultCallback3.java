/*
 * Handles a CachedTabData result for the tab in a way chosen by arity. Values 0 and 1 take
 * identical paths: they stamp the fetch time and attach the data to the tab under the string key
 * held in payload. Any other value treats payload as a Callback and posts the result of its t
 * through PostTask.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;

public final class TabResultCallback3 implements Callback {
    public final byte arity;
    public Object payload;
    public Tab tab;

    public TabResultCallback3(byte arity) {
        this.arity = arity;
    }

    @Override
    public final void onResult(Object result) {
        byte arity = this.arity;
        if (arity != 0) {
            Tab self = this.tab;
            Object currentPayload = this.payload;
            if (arity != 1) {
                Callback callback = (Callback) currentPayload;
                CachedTabData data = (CachedTabData) result;
                // If the tab has been destroyed, nothing is stored on it and the callback is
                // posted with a null result.
                if (self.isDestroyed()) {
                    PostTask.c(7, callback.t(null));
                } else {
                    if (data != null) {
                        // fetchTimeMs records the wall-clock milliseconds at which the result
                        // arrived. A null result skips this step and d is not called, but the
                        // callback is still posted.
                        data.fetchTimeMs = System.currentTimeMillis();
                        self.getUserDataHost().d(ShoppingTabData.class, data);
                    }
                    PostTask.c(7, callback.t(data));
                }
            } else {
                String key = (String) currentPayload;
                CachedTabData data = (CachedTabData) result;
                // A null result is not stamped, but it is still passed on to attachToTab.
                if (data != null) {
                    data.fetchTimeMs = System.currentTimeMillis();
                }
                CachedTabData.attachToTab(data, self, ShoppingTabData.class, key);
            }
        }
        else {
            Tab self = this.tab;
            String key = (String) payload;
            CachedTabData data = (CachedTabData) result;
            if (data != null) {
                data.fetchTimeMs = System.currentTimeMillis();
            }
            CachedTabData.attachToTab(data, self, ShoppingTabData.class, key);
        }
    }

}
