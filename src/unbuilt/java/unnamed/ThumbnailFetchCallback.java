/*
 * Handles a finished on-demand thumbnail fetch for one tab. The fetch tracker is told the fetch
 * ended on every call; only while the owner is not destroyed does it record duration and
 * capture-result histograms and notify the current thumbnail listener, if one is set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class ThumbnailFetchCallback implements Callback {
  public Tab tab;
  public TabSwitcherCleanup owner;
  public long startTime;
  public ThumbnailFetchCallback() {
    super();
  }
  @Override
  public final void onResult(Object result) {
        TabSwitcherCleanup cleanup = this.owner;
        Tab tab = this.tab;
        long start = this.startTime;
        Bitmap bitmap = (Bitmap) result;
        cleanup.fetchTracker.onFetchFinished(tab);
        if(!cleanup.destroyed) {
            HistogramRecorder.recordTime(SystemClock.elapsedRealtime() - start, "Android.TabItemPicker.OnDemandThumbnailFetchDuration");
            // Result 0 means a bitmap arrived and 1 means null, within 4 buckets.
            HistogramRecorder.recordEnum(bitmap != null ? 0 : 1, 4, "Android.TabItemPicker.ThumbnailCaptureResult");
            ThumbnailListener listener = (ThumbnailListener) cleanup.listenerHolder.value;
            if(listener != null) {
                listener.onThumbnailReady(tab, false);
            }
        }
    }
}
