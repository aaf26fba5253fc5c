/*
 * Records how long the search engine country service connection took since startTimeMillis. The
 * Boolean result picks a success or failure histogram, and bind status true is logged in both
 * cases.
 */
package unnamed;

import org.chromium.base.Callback;

public final class SearchEngineCountryTimingCallback implements Callback {
    public long startTimeMillis;
    
    @Override
    public final void onResult(Object result) {
        String histogramName;
        // A null result throws NullPointerException on unboxing.
        if (((Boolean) result).booleanValue()) {
            histogramName = "Search.SearchEngineCountryDelegate.ConnectionSuccessTime";
        } else {
            histogramName = "Search.SearchEngineCountryDelegate.ConnectionFailureTime";
        }
        // startTimeMillis must come from the same wall clock. Example: start 1000 and now 1250
        // records 250 ms.
        long connectionTime = System.currentTimeMillis() - this.startTimeMillis;
        HistogramRecorder.recordTimes(connectionTime, histogramName);
        HistogramRecorder.recordBoolean("Search.SearchEngineCountryDelegate.ServiceBindStatus", true);
    }
}
