/*
 * Records requestId plus one (0 records 1) in the Search.DseService.CallSuccess histogram bounded
 * by 11, then fulfills consumer with the result.
 */
package unnamed;

import org.chromium.base.Callback;

public final class DseSearchCallback implements Callback {
    public int requestId;
    public Promise consumer;

    public void onResult(Object result) {
        int rid = this.requestId;
        Promise consumer = this.consumer;
        
        HistogramRecorder.recordEnumerated(rid + 1, 11, "Search.DseService.CallSuccess");
        consumer.fulfill(result);
    }
}
