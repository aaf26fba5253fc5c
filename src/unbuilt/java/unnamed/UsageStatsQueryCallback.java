/*
 * Two-stage callback selected by mode. Mode 0 takes a record's bridge and hands it a new mode-1
 * callback that holds the received list and the same promise. Mode 1 settles that promise from the
 * boolean result, clearing the list on success.
 */
package unnamed;

import J.N;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.usage_stats.UsageStatsBridge;

public final class UsageStatsQueryCallback implements Callback {
    public Object data;
    public Promise resultCallback;
    public final byte mode;

    public UsageStatsQueryCallback(byte mode) {
        this.mode = mode;
    }

    // Mode 0 receives the list and passes it to native code; mode 1 receives the native result.
    @Override
    public final void onResult(Object obj) {
        if (mode != 0) {
            List listM = (List) data;
            final Promise promise = resultCallback;
            if (((Boolean) obj).booleanValue()) {
                // The list is cleared before the promise is fulfilled; a false result leaves it
                // untouched and rejects with null.
                listM.clear();
                promise.fulfill(null);
                return;
            } else {
                promise.reject(null);
                return;
            }
        }
        final UsageStatsRecord usageStatsRecordM = (UsageStatsRecord) data;
        final Promise promise2 = resultCallback;
        final List list = (List) obj;
        UsageStatsBridge usageStatsBridge = usageStatsRecordM.bridge;
        // The follow-up carries the original promise, so the caller's promise settles only when
        // the second stage reports back.
        final UsageStatsQueryCallback usageStatsQueryCallback = new UsageStatsQueryCallback((byte) 1);
        usageStatsQueryCallback.data = list;
        usageStatsQueryCallback.resultCallback = promise2;
        N.VJO(141, usageStatsBridge.nativeBridge, usageStatsQueryCallback);
    }
}
