/*
 * Callback that passes an Integer result to the context menu helper's d handler when one is set.
 */
package unnamed;

import android.util.LongSparseArray;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.contextmenu.ContextMenuHelper;

public final class ContextMenuResultCallback implements Callback {
    public ContextMenuHelper helper;
    @Override
    public final void onResult(Object obj) {
        Integer num = (Integer) obj;
        ContextMenuHelper contextMenuHelper = this.helper;
        LongSparseArray longSparseArray = ContextMenuHelper.l;
        ContextMenuResultHandler handler = contextMenuHelper.d;
        // With a null handler the result is dropped without error. The cast above still throws if
        // the object is not an Integer.
        if (handler != null) {
            handler.handleResult(num);
        }
    }
}
