/*
 * Callbacks for stages of a media load request: started, updated, finished, cancelled or failed.
 * Each is keyed by an integer and a period id; the error callback also receives the IOException
 * and a flag.
 */
package unnamed;

import java.io.IOException;

public interface StreamEventListener {
    void onRequestError(int i, PeriodId periodId, MediaSourceRecord mediaSourceRecord, RequestInfo requestInfo, IOException error, boolean flag);

    void onRequestCancelled(int i, PeriodId periodId, RequestInfo requestInfo);

    void onRequestFinished(int i, PeriodId periodId, MediaSourceRecord mediaSourceRecord, RequestInfo requestInfo);

    void onRequestStarted(int i, PeriodId periodId, MediaSourceRecord mediaSourceRecord, RequestInfo requestInfo);

    void onRequestUpdated(int i, PeriodId periodId, MediaSourceRecord mediaSourceRecord, RequestInfo requestInfo, int count);
}
