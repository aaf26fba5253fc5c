/*
 * Handles the history query result for auxiliary search. It records the query time, merges the
 * history list with the provider's cached top sites, and hands the result to the provider, or runs
 * the helper directly when nothing remains. Top sites are merged only while they have not expired;
 * once they have expired, the expiration delay is recorded and the history list passes through
 * unchanged. In the merge, top sites whose field b matches a history entry are dropped, the first
 * remaining top site leads, the history entries follow, and the other top sites come last.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.auxiliary_search.AuxiliarySearchDataEntry;

public final class AuxiliarySearchCallback2 implements Callback {
    public AuxiliarySearchProvider owner;
    /**
     * An uptimeMillis value that feeds the query-time histogram and is passed on to notifyResults.
     */
    public long startTime;

    @Override
    public final void onResult(Object obj) {
        AuxiliarySearchProvider provider = this.owner;
        long j = this.startTime;
        List list = (List) obj;
        // The helper points back at the provider and is either run here or handed to
        // notifyResults.
        AuxiliaryCallbackHelper helper = new AuxiliaryCallbackHelper();
        helper.owner = provider;
        // The query time is recorded on every call, before any null checks.
        HistogramRecorder.recordTime(SystemClock.uptimeMillis() - j, "Search.AuxiliarySearch.QueryTime.History");
        if (list != null || provider.topSites != null) {
            List list2 = provider.topSites;
            if (list2 != null && !list2.isEmpty()) {
                // Time past expiry is now minus nativePtr minus pendingCount; with now 10000,
                // nativePtr 4000 and pendingCount 5000 it is 1000, so the top sites count as
                // expired.
                long uptimeMillis = (SystemClock.uptimeMillis() - provider.nativePtr) - provider.pendingCount;
                if (uptimeMillis > 0) {
                    // Exponential histogram from 1 ms to 86400000 ms, which is one day, in 50
                    // buckets.
                    HistogramRecorder.recordExponential("Search.AuxiliarySearch.TopSites.ExpirationDuration", uptimeMillis, 1, 86400000L, 50);
                } else {
                    ArrayList arrayList = new ArrayList();
                    // With no history entries, the top sites alone make up the result.
                    if (list == null || list.isEmpty()) {
                        arrayList.addAll(provider.topSites);
                    } else {
                        // Field b of every history entry is collected so that top sites
                        // duplicating a history entry can be left out.
                        HashSet hashSet = new HashSet();
                        for (AuxiliarySearchDataEntry auxiliarySearchDataEntry : (List<AuxiliarySearchDataEntry>) list) {
                            hashSet.add(auxiliarySearchDataEntry.b);
                        }
                        ArrayList arrayList2 = new ArrayList();
                        for (AuxiliarySearchDataEntry auxiliarySearchDataEntry2 : (List<AuxiliarySearchDataEntry>) provider.topSites) {
                            if (!hashSet.contains(auxiliarySearchDataEntry2.b)) {
                                arrayList2.add(auxiliarySearchDataEntry2);
                            }
                        }
                        // Example: history [H1, H2] with unmatched top sites [T1, T2, T3] gives
                        // [T1, H1, H2, T2, T3].
                        if (arrayList2.size() >= 1) {
                            arrayList.add((AuxiliarySearchDataEntry) arrayList2.get(0));
                        }
                        arrayList.addAll(list);
                        for (int i = 1; i < arrayList2.size(); i++) {
                            arrayList.add((AuxiliarySearchDataEntry) arrayList2.get(i));
                        }
                        hashSet.clear();
                    }
                    list = arrayList;
                }
            }
        } else {
            // When both the history list and the top sites are null, the result is null, which
            // leads to helper.run below.
            list = null;
        }
        // The helper runs directly when there is nothing to report; otherwise notifyResults
        // receives the list, the start time and the helper.
        if (list == null || list.isEmpty()) {
            helper.run();
        } else {
            provider.notifyResults(list, j, helper);
        }
    }
}
