/*
 * One Callback class whose behaviour is chosen by the kind byte set at construction. Kinds 0 and 2
 * handle custom-tab and tab query results, kinds 1 and 3 handle a delete result, and any other
 * kind forwards a boolean to another callback. Each branch casts target to the type it expects and
 * records the time elapsed since startTimeMillis to a histogram.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.chromium.base.Callback;

public final class AuxiliarySearchCallback implements Callback
{
    /**
     * The type depends on kind: an AuxiliarySearchController for kinds 0 to 3 and a Callback
     * otherwise; a mismatch throws ClassCastException.
     */
    public Object target;
    /**
     * Must be taken from SystemClock.uptimeMillis, because onResult subtracts it from that clock.
     */
    public long startTimeMillis;
    public final byte kind;
    
    public AuxiliarySearchCallback(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final void onResult(final Object o) {
        switch (this.kind) {
            case 0: {
                final AuxiliarySearchController auxiliarySearchController = (AuxiliarySearchController)this.target;
                final long startTimeMillis = this.startTimeMillis;
                final List list = (List)o;
                HistogramRecorder.recordTime(SystemClock.uptimeMillis() - startTimeMillis, "Search.AuxiliarySearch.QueryTime.CustomTabs");
                // A null or empty list records a count of 0 and skips handleResults.
                if (list != null && !list.isEmpty()) {
                    HistogramRecorder.recordCount(list.size(), "Search.AuxiliarySearch.CustomTabFetchResults.Count");
                    auxiliarySearchController.handleResults(list, startTimeMillis, null);
                }
                else {
                    HistogramRecorder.recordCount(0, "Search.AuxiliarySearch.CustomTabFetchResults.Count");
                }
                return;
            }
            case 1:
            case 3: {
                final AuxiliarySearchController auxiliarySearchController = (AuxiliarySearchController)this.target;
                final long startTimeMillis = this.startTimeMillis;
                final boolean succeeded = (Boolean)o;
                auxiliarySearchController.deleteInProgress = false;
                HistogramRecorder.recordTime(SystemClock.uptimeMillis() - startTimeMillis, "Search.AuxiliarySearch.DeleteTime.Tabs");
                // On success 2 >>> 1 gives 1, and on failure 2 >>> 0 gives 2, recorded against an
                // enum bound of 4.
                HistogramRecorder.recordEnum(2 >>> (succeeded ? 1 : 0), 4, "Search.AuxiliarySearch.DeletionRequestStatus.Tabs");
                return;
            }
            case 2: {
                final AuxiliarySearchController auxiliarySearchController = (AuxiliarySearchController)this.target;
                final long startTimeMillis = this.startTimeMillis;
                final List list = (List)o;
                HistogramRecorder.recordTime(SystemClock.uptimeMillis() - startTimeMillis, "Search.AuxiliarySearch.QueryTime.Tabs");
                if (list != null && !list.isEmpty()) {
                    // Unlike kind 0, tab results are sorted by ENTRY_ORDER before handling, no
                    // count is recorded, and a null or empty list is ignored.
                    list.sort(AuxiliarySearchEntryReader.ENTRY_ORDER);
                    auxiliarySearchController.handleResults(list, startTimeMillis, null);
                }
                return;
            }
            default: {
                final Callback callback = (Callback)this.target;
                final long startTimeMillis = this.startTimeMillis;
                // The boolean is forwarded before the time is measured, so the donate time
                // includes the forwarded callback's work.
                callback.onResult((Boolean)o);
                HistogramRecorder.recordTime(SystemClock.uptimeMillis() - startTimeMillis, "Search.AuxiliarySearch.Schedule.DonateTime");
                return;
            }
        }
    }
}
