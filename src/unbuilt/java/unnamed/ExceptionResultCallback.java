/*
 * Handles an exception result by chaining a follow-up step onto the record's pending result: a
 * mode 1 PromiseCallback carrying the record, the entries list and a fresh PendingResult is
 * attached with Colors.DIRECT_EXECUTOR, and a FulfillCallback is registered for that new result's
 * rejection.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;

public final class ExceptionResultCallback implements Callback {
    public UsageStatsUtil usageStats;
    public ArrayList entries;

    @Override
    public final void onResult(Object obj) {
        UsageStatsUtil record = usageStats;
        ArrayList example = entries;
        Exception e = (Exception) obj;
        UsageStatsRecord record2 = record.record;
        PendingResult newCallback = new PendingResult();
        PendingResult promise = record2.pending;
        PromiseCallback promiseCallback = new PromiseCallback((byte) 1);
        promiseCallback.record = record2;
        promiseCallback.entries = example;
        promiseCallback.result = newCallback;

        promise.addCallbacks(promiseCallback, Colors.DIRECT_EXECUTOR);

        FulfillCallback fulfillCallback = new FulfillCallback((byte) 1);
        newCallback.addRejectionCallback(fulfillCallback);
    }
}
