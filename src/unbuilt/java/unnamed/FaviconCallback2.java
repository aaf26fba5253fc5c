/*
 * Collects favicons for a batch of entries and donates them once the batch is complete. Each
 * callback instance carries one key. Every arrival increments faviconCount on the shared
 * AuxiliarySearchProvider, and a non-null icon goes into the shared bitmaps map under that key.
 * When the count equals expectedCount, the count and elapsed time are recorded; if any icon
 * arrived, each key-bitmap pair becomes a web page document that is donated together with the
 * callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback;
import org.chromium.url.GURL;

public final class FaviconCallback2 implements FaviconHelper$FaviconImageCallback {
    public AuxiliarySearchProvider owner;
    public Object key;
    public HashMap bitmaps;
    public Callback callback;
    public int expectedCount;
    public long startTime;

    @Override
    public final void onFaviconAvailable(Bitmap icon, GURL url) {
        AuxiliarySearchProvider owner = this.owner;
        HashMap bitmaps = this.bitmaps;
        Object key = this.key;
        int expectedCount = this.expectedCount;
        long startTime = this.startTime;
        Callback callback = this.callback;
        // Null icons still count, so the batch completes even when some lookups return nothing;
        // because the check is equality, the completion step runs only on the arrival that makes
        // the count equal expectedCount.
        owner.faviconCount++;
        if (icon != null) {
            bitmaps.put(key, icon);
        }
        if (owner.faviconCount == expectedCount) {
            HistogramRecorder.recordCount(bitmaps.size(), "Search.AuxiliarySearch.Favicon.FirstDonateCount");
            HistogramRecorder.recordDuration(SystemClock.uptimeMillis() - startTime, "Search.AuxiliarySearch.QueryTime.Favicons");
            // With no icons nothing is donated, and the callback is not passed on.
            if (!bitmaps.isEmpty()) {
                AuxiliarySearchDonor donor = owner.donor;
                donor.getClass();
                ArrayList list = new ArrayList();
                // All documents in one batch share one wall-clock timestamp, while the duration is
                // measured with uptime, so changes to the wall clock do not affect it.
                long timestamp = System.currentTimeMillis();
                Iterator iterator = bitmaps.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    list.add(donor.createWebPage(entry.getKey(), (Bitmap) entry.getValue(), null, timestamp));
                }
                donor.donateDocuments(list, callback);
            }
        }
    }
}
